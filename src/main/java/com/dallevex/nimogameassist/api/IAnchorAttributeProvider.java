/*
 * Supplies current anchor attributes; AnchorApi reads it when it launches a screen over a
 * connected proxy.
 */
package com.dallevex.nimogameassist.api;

import com.dallevex.nimogameassist.api.bean.AnchorAttributeBean;

public interface IAnchorAttributeProvider {
    AnchorAttributeBean getAnchorInfo();
}
