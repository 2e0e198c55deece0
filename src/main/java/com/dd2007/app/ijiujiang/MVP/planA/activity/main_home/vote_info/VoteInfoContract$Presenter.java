package com.dd2007.app.ijiujiang.MVP.planA.activity.main_home.vote_info;

/**
 * Marker contract. It declares no operations of its own.
 */
public interface VoteInfoContract$Presenter {
}
