package com.dd2007.app.ijiujiang.MVP.planA.activity.main_home.vote;

/**
 * Marker contract. It declares no operations of its own.
 */
public interface VoteContract$Presenter {
}
