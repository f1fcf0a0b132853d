package liveconfig;

/**
 * The live's virtual-model configuration that a TalmeVia config provider hands back.
 */
public class ModelConfig {
}
