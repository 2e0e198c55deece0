/*
 * Presenter contract for the welcome screen. It declares no methods, so the presenter's behaviour
 * comes from BasePresenter.
 */
package com.dd2007.app.ijiujiang.MVP.base.welcome;

public interface WelcomeContract$Presenter {
}
