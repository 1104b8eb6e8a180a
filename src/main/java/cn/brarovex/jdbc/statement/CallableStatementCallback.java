package cn.brarovex.jdbc.statement;

/**
 * {@link PreparedStatement}对象的回调操作, 暂时继承自{@link PreparedStatementCallback}. <br>
 * 
 * @param <T>
 */
public interface CallableStatementCallback<T> extends PreparedStatementCallback<T> {

}
