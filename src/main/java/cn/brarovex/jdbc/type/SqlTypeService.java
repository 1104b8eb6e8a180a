package cn.brarovex.jdbc.type;

/**
 * 数据库类型服务
 *
 */
public interface SqlTypeService {
}
