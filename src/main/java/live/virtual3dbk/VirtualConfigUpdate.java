/*
 * Mutable update message holding a model path, a background path and a type code: 1, the default,
 * marks a model update and 2 a background update, while any other code matches neither check.
 */
package live.virtual3dbk;

public class VirtualConfigUpdate {
    private int type = 0x01;
    private String modelPath;
    private String bkgPath;

    public String getBkgPath() {
        return bkgPath;
    }

    public String getModelPath() {
        return modelPath;
    }

    public int getType() {
        return type;
    }

    public boolean isBkgType() {
        return type == 0x02;
    }

    public boolean isModelType() {
        return type == 0x01;
    }

    public void setBkgPath(String bkgPath) {
        this.bkgPath = bkgPath;
    }

    public void setModelPath(String modelPath) {
        this.modelPath = modelPath;
    }

    public void setType(int type) {
        this.type = type;
    }
}
