/*
 * Estimates a bitrate over a sliding two-second window. record adds a size with the current time
 * and drops entries more than 2000 ms older than the newest. getBitrate turns the summed bytes
 * into bits per second; for example, 250000 bytes gives 1000000.
 */
package com.dallevex.nimogameassist.rtmp.capture.encoder;

import java.util.LinkedList;

public class Bitrater {
    private LinkedList<Node> nodes;
    private int byteSize;

    public Bitrater() {
        nodes = new LinkedList<Node>();
        byteSize = 0;
    }

    public void record(int size) {
        Node newNode = new Node(size, System.currentTimeMillis());
        nodes.addLast(newNode);

        byteSize += newNode.byteSize;
        Node head = nodes.peekFirst();

        // Cannot empty the list, because the new node's own time difference is zero.
        while (newNode.time - head.time > 1000 * 2) {
            byteSize -= head.byteSize;
            nodes.removeFirst();
            head = nodes.peekFirst();
        }
    }

    public int getBitrate() {

        return byteSize * 8 / 2;
    }

    static class Node {
        int byteSize;
        long time;

        public Node(int byteSize, long time) {
            this.byteSize = byteSize;
            this.time = time;
        }
    }
}
