/*
 * Base for filters that accept or reject an `AbsNotice` through `Filter`, with an untyped set
 * where subclasses keep their registered message types.
 */
package com.dallevex.nimo.impl;

import com.dallevex.nimo.impl.notice.AbsNotice;

import java.util.HashSet;
import java.util.Set;

public abstract class ChatAdapterFilter {

    protected Set mMessageTypeSet = new HashSet();// 注册的消息类型

    protected ChatAdapterFilter(){

    }

    public abstract boolean Filter(AbsNotice notice);
}
