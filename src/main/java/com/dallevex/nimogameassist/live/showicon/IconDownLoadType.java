package com.dallevex.nimogameassist.live.showicon;

public @interface IconDownLoadType {
}
