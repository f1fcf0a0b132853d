/*
 * Turns the attribute sets passed in for a view into a list of ViewUpdate entries, one for each
 * attribute whose name has a registered ResourceStyle handler and whose value is a resource
 * reference. A static block registers eight handlers in handlersByName, keyed by each handler's
 * key field, so resolve looks them up by the exact attribute name that AttributeSet reports.
 * resolve walks every AttributeSet in the array and ignores other objects. The matching handler
 * translates each reference against the given Resources, and the result is paired with its
 * handler.
 */
package attrres;

import android.content.res.Resources;
import android.util.AttributeSet;

import app.resource.ResourceStyle;
import attrimpl.BackgroundAttributeHandler;
import attrimpl.ForegroundAttributeHandler;
import attrimpl.ProgressDrawableAttributeHandler;
import attrimpl.SrcAttributeHandler;
import attrimpl.SrcCompatAttributeHandler;
import attrimpl.StyleAttributeHandler;
import attrimpl.TextColorAttributeHandler;
import attrimpl.TintAttributeHandler;
import attrvalue.ViewUpdate;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

//属性解析
public final class AttrResolver {
    /**
     * If two handlers share a key, the later put replaces the earlier one.
     */
    private static Map<String, ResourceStyle> handlersByName = new ConcurrentHashMap();
    static {
        //各种资源样式的解析器
        ResourceStyle bg = new BackgroundAttributeHandler();
        handlersByName.put(bg.key, bg);

        ResourceStyle fg = new ForegroundAttributeHandler();
        handlersByName.put(fg.key, fg);

        ResourceStyle src = new SrcAttributeHandler();
        handlersByName.put(src.key, src);

        ResourceStyle srcCompat = new SrcCompatAttributeHandler();
        handlersByName.put(srcCompat.key, srcCompat);

        ResourceStyle progressDrawable = new ProgressDrawableAttributeHandler();
        handlersByName.put(progressDrawable.key, progressDrawable);

        ResourceStyle textColor = new TextColorAttributeHandler();
        handlersByName.put(textColor.key, textColor);

        ResourceStyle style = new StyleAttributeHandler();
        handlersByName.put(style.key, style);

        ResourceStyle tint = new TintAttributeHandler();
        handlersByName.put(tint.key, tint);
    }

    public static List<ViewUpdate> resolve(Object[] attributes, Resources resources) {
        // When attributes is null or empty, this list comes back empty rather than null.
        List<ViewUpdate> updates = new CopyOnWriteArrayList<ViewUpdate>();
        if (attributes != null && attributes.length > 0) {
            for (Object obj : attributes) {
                if (obj instanceof AttributeSet) {
                    AttributeSet attributeSet = (AttributeSet) obj;
                    for (int i = 0; i < attributeSet.getAttributeCount(); i++) {//遍历一个组件(控件)属性
                        String name = attributeSet.getAttributeName(i);//android:background、android:src、style、当前属性名称
                        String value = attributeSet.getAttributeValue(i);//当前属性值android:background="@mipmap/ic_background"
                        //"@"：资源ID，通过id获取到对应资源
                        ResourceStyle resourceStyle = handlersByName.get(name);//根据属性名称找到对应资源解析器src、background、style等
                        // Values that do not begin with "@", such as a literal "#FF0000", are
                        // skipped even when a handler matches the name.
                        if (resourceStyle != null && value.startsWith("@")) {
                            String resValue = resourceStyle.translate(value, resources);//解析value,获取各种不同类型的值
                            // Updates are added in attribute order, following both array order and
                            // index order within each set.
                            updates.add(new ViewUpdate(resValue, resourceStyle));//添加到集合中
                        }
                    }
                }
            }
        }
        return updates;
    }
}
