/*
 * Synchronized circular byte queue in which readPos is the next byte to read and writePos the next
 * slot to write. One slot always stays empty, so equal positions mean empty and at most capacity
 * minus one bytes are held. write grows the array as needed, while tryWrite and tryRead return
 * false instead of blocking or copying part of the data.
 */
package com.dallevex.svkit.render.util;

public class ByteRingBuffer {
    public byte[] buffer;
    public int capacity;
    public int readPos = 0, writePos = 0;

    public ByteRingBuffer(int initialCapacity) {
        synchronized (this){
            capacity = initialCapacity + 1;
            //we need have capacity + 1, because we need avoid situation data start from 0 to max capacity, cause readPos = writePos
            buffer = new byte[capacity];
        }
    }

    /**
     * The new usable size doubles the old one, or becomes 1.5 times newSize if doubling is too
     * small; e.g. usable 10 and newSize 25 give 37, so capacity 38. Live bytes are copied in order
     * to the front.
     */
    public void grow(int newSize) {
        synchronized (this){
            int currentCapacity = capacity - 1;
            int newCapacity = currentCapacity * 2;
            if(newSize > newCapacity){
                newCapacity = newSize + (newSize >> 1);
            }
            newCapacity = newCapacity + 1;
            byte[] newBuffer = new byte[newCapacity];
            int used = size();
            int endSpace = capacity - readPos;
            if(endSpace >= used){
                System.arraycopy(buffer, readPos, newBuffer, 0, used);
            }else{
                System.arraycopy(buffer, readPos, newBuffer, 0, endSpace);
                System.arraycopy(buffer, 0, newBuffer, endSpace, used - endSpace);
            }
            readPos = 0;
            writePos = used;
            capacity = newCapacity;
            buffer = newBuffer;
        }
    }

    public boolean tryWrite(byte[] data){
        synchronized (this){
            if(freeSpace() < data.length){
                return false;
            }
            // Fills to the array end and wraps the rest to index 0; e.g. capacity 8, writePos 6
            // and 4 bytes put two at 6 and 7 and two at 0 and 1, leaving writePos 2.
            int endSpace = capacity - writePos;
            if(data.length <= endSpace){
                System.arraycopy(data, 0, buffer, writePos, data.length);
            }else{
                System.arraycopy(data, 0, buffer, writePos, endSpace);
                System.arraycopy(data, endSpace, buffer, 0, data.length - endSpace);
            }
            writePos = (writePos + data.length) % capacity;
            return true;
        }
    }

    public void write(byte[] data){
        synchronized (this){
            int freeSpace = freeSpace();
            if(freeSpace < data.length){
                // Asks for room for the current contents plus the new data, and the new usable
                // size is at least that, so the copy below fits.
                grow(size() + data.length);
            }
            int endSpace = capacity - writePos;
            if(data.length <= endSpace){
                System.arraycopy(data, 0, buffer, writePos, data.length);
            }else{
                System.arraycopy(data, 0, buffer, writePos, endSpace);
                System.arraycopy(data, endSpace, buffer, 0, data.length - endSpace);
            }
            writePos = (writePos + data.length) % capacity;
        }
    }

    public int size(){
        synchronized (this){
            // If writePos has wrapped behind readPos the capacity is added back; e.g. capacity 8,
            // readPos 6 and writePos 2 give 4.
            return writePos >= readPos?writePos - readPos:writePos + capacity - readPos;
        }
    }

    /**
     * Takes everything, leaving readPos equal to writePos; an empty buffer gives a zero-length
     * array.
     */
    public byte[] readAll(){
        synchronized (this){
            int size = size();
            byte[] data = new byte[size];
            int endSpace = capacity - readPos;
            if(endSpace >= size){
                System.arraycopy(buffer, readPos, data, 0, size);
            }else{
                System.arraycopy(buffer, readPos, data, 0, endSpace);
                System.arraycopy(buffer, 0, data, endSpace, size - endSpace);
            }
            readPos = (readPos + size) % capacity;
            return data;
        }
    }

    public int freeSpace(){
        synchronized (this){
            int used = writePos >= readPos?writePos - readPos:capacity - readPos + writePos;
            // Minus one for the slot kept empty.
            return capacity - 1 - used;
        }
    }

    public boolean tryRead(byte[] data){
        synchronized (this){
            if(size() < data.length){
                return false;
            }
            int endSpace = capacity - readPos;
            if(endSpace >= data.length){
                System.arraycopy(buffer, readPos, data, 0, data.length);
            }else{
                System.arraycopy(buffer, readPos, data, 0, endSpace);
                System.arraycopy(buffer, 0, data, endSpace, data.length - endSpace);
            }
            readPos = (readPos + data.length) % capacity;
            return true;
        }
    }

    /**
     * Drops the contents without shrinking or zeroing the array.
     */
    public void clear(){
        synchronized (this){
            readPos = writePos = 0;
        }
    }
}
