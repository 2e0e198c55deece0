package garleno.interfaces;

/**
 * activity 操作接口
 */
public interface OperationIf {

}
