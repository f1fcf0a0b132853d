package com.dallevex.nimo.storage;

/**
 * 内部存储文件数据操作接口
 */
public interface InnerFileAction {
    /**
     * 保存到文件
     * @param content
     * @return 是否成功
     * @throws Exception
     */
    boolean save(String content) throws Exception;

    /**
     * 从文件读取
     *
     * @return 内容
     */
    String get() throws Exception;
}
