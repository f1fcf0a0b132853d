package com.dallevex.beautykit;

/**
 * 节点的通用接口
 *
 * @hide
 */
public interface HBKNodeInterface extends HBKObjectInterface {

  /**
   * Every node also exposes getNativePtr through HBKObjectInterface.
   */
  String getName(); // 返回节点名称

  void setRenderGroup(int group); // 设置 Render Group

  void reset(); // 重置

  void destroy(); // 销毁特效节点

  void loadEffectConfig(String configPath); // 加载特效配置文件

  void activate(); // 激活特效节点

  void deactivate(); // 停用特效节点
}
