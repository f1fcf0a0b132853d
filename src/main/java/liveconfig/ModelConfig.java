package liveconfig;

/**
 * The live's virtual-model configuration that a TalmeVia config provider hands back: the live
 * video's size.
 */
public class ModelConfig {
    public int width;
    public int height;
}
