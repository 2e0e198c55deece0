package com.dd2007.app.ijiujiang.MVP.planB.fragment.main_community_qa;

/**
 * Empty marker interface; the fragment calls the presenter class directly rather than through this
 * contract.
 */
public interface MainCommunityQAContract$Presenter {
}
