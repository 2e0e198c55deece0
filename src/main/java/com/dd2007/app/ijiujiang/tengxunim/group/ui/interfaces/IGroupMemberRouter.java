package com.dd2007.app.ijiujiang.tengxunim.group.ui.interfaces;

/**
 * Receives the group member list's navigation requests; the member list in use makes none.
 */
public interface IGroupMemberRouter {
}
