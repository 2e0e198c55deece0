package garleno.p2p;

/**
 * 事件主题
 */
public interface EventSubject {

}
