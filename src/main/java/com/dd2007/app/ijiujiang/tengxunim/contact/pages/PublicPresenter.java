/*
 * Presenter for the empty contract, adding nothing beyond what BasePresenter does.
 */
package com.dd2007.app.ijiujiang.tengxunim.contact.pages;

import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.base.BaseView;

public class PublicPresenter extends BasePresenter<BaseView> implements PublicContract.Presenter {
}
