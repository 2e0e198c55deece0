/*
 * Empty Model and Presenter interfaces grouped as the public page contract.
 */
package com.dd2007.app.ijiujiang.tengxunim.contact.pages;

public class PublicContract {
    interface Model {

    }

    interface Presenter {

    }
}
