package com.dd2007.app.ijiujiang.okhttp3.entity.responseBody;

import com.dd2007.app.ijiujiang.base.BaseEntity;

/**
 * @noinspection ALL
 */
public class ApplyCarCardDDYBean extends BaseEntity {
}
