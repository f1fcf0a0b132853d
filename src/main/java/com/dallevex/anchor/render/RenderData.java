package com.dallevex.anchor.render;

/**
 * New content for a RenderObject; each kind of object reads its own kind of data.
 */
public class RenderData {
}
