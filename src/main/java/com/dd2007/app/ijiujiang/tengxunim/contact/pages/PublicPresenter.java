/*
 * Presenter for the empty contract, adding nothing beyond what BasePresenter does.
 */
package com.dd2007.app.ijiujiang.tengxunim.contact.pages;

import com.dd2007.app.ijiujiang.base.BasePresenter;

public class PublicPresenter extends BasePresenter<Object> implements PublicContract.Presenter {
}
