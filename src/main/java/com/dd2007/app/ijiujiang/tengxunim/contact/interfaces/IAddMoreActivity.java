package com.dd2007.app.ijiujiang.tengxunim.contact.interfaces;

/**
 * The page AddMorePresenter works for.
 */
public interface IAddMoreActivity {
    void finish();
}
