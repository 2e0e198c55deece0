package com.dd2007.app.ijiujiang.MVP.planB.fragment.main_community;

/**
 * Declares nothing; the presenter's public calls live on the class itself.
 */
public interface MainCommunityContract$Presenter {

}
