/*
 * A fixed-size ring buffer of 131072 bytes. write copies bytes in at nWritePos and read copies
 * them out at nReadPos, and each position wraps to index 0 at the end of the array, so a copy that
 * crosses the end is split in two. Both positions are equal when the buffer is empty and also when
 * it is full, so bEmpty and bFull tell the two cases apart. A write with data clears bEmpty and
 * sets bFull when the write position catches up, and a read with a positive length clears bFull
 * and sets bEmpty when it catches up. Neither call blocks or grows the array: each copies what
 * fits and returns that count, and getUsedSize and getFreeSize work out their sizes from the
 * positions and flags.
 */
package com.dallevex.mint.client.base.audio;

import com.dallevex.mint.common.logutils.MintLog;

/**
 * 循环buffer
 * 读pos==写pos时，由bEmpty/bFull区分空和满
 */
public class CircleBuffer {

    private static final String TAG = "CircleBuffer";

    //读写指针
    private int nReadPos = 0;
    /**
     * Both positions stay within 0 to nBufSize-1, because every branch that would land exactly on
     * nBufSize wraps to 0 instead.
     */
    private int nWritePos = 0;

    //buffer
    private byte [] pBuf = null;
    //buffer的大小
    private int nBufSize = 1024 * 128;

    /**
     * Needed because nReadPos == nWritePos looks the same whether the buffer is empty or full; it
     * starts true, so read returns 0 until something is written.
     */
    private boolean bEmpty = true;
    /**
     * Only write sets this, when the write position reaches the read position; any read with a
     * positive length clears it, and so does setEmpty.
     */
    private boolean bFull = false;

    public CircleBuffer()
    {
        pBuf = new byte[nBufSize];
        bEmpty = true;
        bFull = false;
    }

    /**
    * 校验读写位置是否越界，越界时修正
    */
    public void errorCheck(String from)
    {
        // A position counts as out of range only when it is strictly greater than nBufSize; it is
        // then clamped to the last index and logged with the caller's label. When both positions
        // are out of range, only the write position is corrected in this call.
        if(nWritePos > nBufSize)
        {
            MintLog.error(TAG,"CircleBuffer exception: nWritePos-"+nWritePos+", nReadPos-"+nReadPos+", nBufSize-"+nBufSize + "  from " + from);
            nWritePos = nBufSize-1;
        }else if(nReadPos > nBufSize)
        {
            MintLog.error(TAG,"CircleBuffer exception: nWritePos-"+nWritePos+", nReadPos-"+nReadPos+", nBufSize-"+nBufSize + "  from " + from);
            nReadPos = nBufSize-1;
        }
    }

    /********************************************************************
     * 函数名		：write
     * 函数类型	：int
     * 功能描述	：写数据
     * 输入参数	：pData 相应的数据，nLen 长度
     ********************************************************************/
    public int write(byte[] pData, int nLen)
    {
        // Non-positive lengths return before any flag changes, so an empty call never marks the
        // buffer as holding data.
        if(nLen <= 0)
        {
            return 0;
        }

        //修改空
        bEmpty = false;

        // A full buffer stores nothing and returns 0; the bytes are dropped, so the return value
        // is the only sign that data was lost.
        if(bFull)
        {
            return 0;
        }

        //剩余
        int leftcount = 0;

        // A full buffer has already returned above, so equal positions here are treated as empty:
        // free space runs from nWritePos to the end of the array, then from 0 up to nReadPos.
        if(nReadPos == nWritePos) //此时整个buf空或者满
        {
            leftcount = nBufSize - nWritePos;
            // The comparison is strictly greater: if the data would end exactly at the array end,
            // the else branch runs and wraps nWritePos to 0 instead of leaving it at nBufSize.
            if(leftcount > nLen)
            {
                System.arraycopy(pData,0, pBuf, nWritePos,nLen);
                nWritePos += nLen;

                //校验一下
                errorCheck("write:nReadPos == nWritePos && leftcount > count");

                //修改
                if(nWritePos == nReadPos)
                {
                    bFull = true;
                }

                return nLen;
            }
            else
            {
                System.arraycopy(pData,0, pBuf, nWritePos,leftcount);
                // The part copied to the head is capped at nReadPos. Example: both positions at
                // 131000 and nLen 100 gives 72 bytes to the tail; nWritePos becomes 28, 28 bytes
                // go to the head, and 100 is returned.
                nWritePos = nReadPos > (nLen - leftcount) ? (nLen - leftcount) : nReadPos;
                System.arraycopy(pData, leftcount, pBuf, 0,nWritePos);

                errorCheck("write:nReadPos == nWritePos && leftcount <= count");

                //修改
                if(nWritePos == nReadPos)
                {
                    bFull = true;
                }

                return leftcount + nWritePos;
            }
        }
        else if(nReadPos < nWritePos)
        {
            // Stored data lies between the two positions, so free space is the tail after
            // nWritePos plus the head before nReadPos.
            leftcount = nBufSize - nWritePos;
            if(leftcount > nLen)
            {
                System.arraycopy(pData,0, pBuf, nWritePos,nLen);
                nWritePos += nLen;

                errorCheck("write:nReadPos < nWritePos && leftcount > count");

                //修改
                if(nReadPos == nWritePos)
                {
                    bFull = true;
                }

                return nLen;
            }
            else
            {
                System.arraycopy(pData,0, pBuf, nWritePos,leftcount);
                // Here the head copy may reach nReadPos exactly, which makes the buffer full;
                // anything past that is dropped. Example: read at 10, write at 131070 and nLen 20
                // gives 2 bytes to the tail and min(18, 10) = 10 to the head; the positions meet
                // at 10 and 12 is returned.
                nWritePos = nReadPos >= (nLen - leftcount) ? (nLen - leftcount) : nReadPos;
                System.arraycopy(pData, leftcount, pBuf, 0,nWritePos);

                errorCheck("write:nReadPos < nWritePos && leftcount <= count");

                //修改
                if(nReadPos == nWritePos)
                {
                    bFull = true;
                }

                return leftcount + nWritePos;
            }
        }
        else //(nReadPos > nWritePos)
        {
            // The write position has wrapped behind the read position, so the only free space is
            // one run up to nReadPos and no split copy is needed.
            leftcount = nReadPos - nWritePos;
            if(leftcount > nLen)
            {
                System.arraycopy(pData,0, pBuf, nWritePos,nLen);
                nWritePos += nLen;

                errorCheck("write:nReadPos > nWritePos && leftcount > count");

                //修改
                if(nReadPos == nWritePos)
                {
                    bFull = true;
                }

                return nLen;
            }
            else
            {
                // Only the free run is filled and the rest of pData is dropped; the positions
                // meet, so the buffer becomes full.
                System.arraycopy(pData,0, pBuf, nWritePos,leftcount);
                nWritePos += leftcount;

                errorCheck("write:nReadPos > nWritePos && leftcount <= count");

                //修改
                if(nReadPos == nWritePos)
                {
                    bFull = true;
                }

                return leftcount;
            }
        }
    }

    /********************************************************************
     * 函数名		：read
     * 函数类型	：int
     * 功能描述	：读数据
     * 输入参数	：pData 读出后的数据指针
     * 				 nLen  需要读的长度
     ********************************************************************/
    public int read(byte[] pData, int nLen)
    {
        // Non-positive lengths return 0 without touching the flags. Otherwise pData needs room for
        // the bytes copied, because System.arraycopy throws when the destination range is too
        // short.
        if(nLen <= 0)
        {
            return 0;
        }

        //修改满
        bFull = false;

        // With nothing stored, pData is left untouched and 0 is returned.
        if(bEmpty)
        {
            return 0;
        }

        //剩余
        int leftcount = 0;

        // An empty buffer has already returned above, so equal positions here mean full: data runs
        // from nReadPos to the end of the array, then from 0 up to nWritePos.
        if(nReadPos == nWritePos) //此时整个buf空或者满
        {
            leftcount = nBufSize - nReadPos;
            if(leftcount > nLen)
            {
                System.arraycopy(pBuf,nReadPos,pData,0, nLen);
                nReadPos += nLen;

                //校验一下
                errorCheck("read:nReadPos == nWritePos && leftcount > count");

                //修改
                if(nReadPos == nWritePos)
                {
                    bEmpty = true;
                }

                return nLen;
            }
            else
            {
                System.arraycopy(pBuf,nReadPos,pData,0,leftcount);
                // This mirrors the wrapped write: the part read from the head stops at nWritePos.
                nReadPos = nWritePos > (nLen - leftcount) ? (nLen - leftcount) : nWritePos;
                System.arraycopy(pBuf,0,pData,leftcount,nReadPos);

                errorCheck("read:nReadPos == nWritePos && leftcount <= count");

                //修改
                if(nReadPos == nWritePos)
                {
                    bEmpty = true;
                }

                return leftcount + nReadPos;
            }
        }
        else if(nReadPos < nWritePos)
        {
            //防止越过写位置读
            leftcount = nWritePos - nReadPos;
            // The data is one contiguous run, so the read is capped at what is stored. Example:
            // read at 100, write at 300 and nLen 500 copies 200 bytes and marks the buffer empty.
            int ReadLen = (leftcount > nLen)? nLen:leftcount;
            System.arraycopy(pBuf,nReadPos,pData,0, ReadLen);
            nReadPos += ReadLen;

            if(leftcount > nLen)
            {
                errorCheck("read:nReadPos < nWritePos && leftcount > count");
            }
            else
            {
                errorCheck("read:nReadPos < nWritePos && leftcount <= count");
            }

            //修改
            if(nReadPos == nWritePos)
            {
                bEmpty = true;
            }

            return ReadLen;
        }
        else //(nReadPos > nWritePos)
        {
            // The data wraps: it runs from nReadPos to the end of the array, then from 0 up to
            // nWritePos.
            leftcount = nBufSize - nReadPos;
            if(leftcount > nLen)
            {
                System.arraycopy(pBuf,nReadPos,pData,0, nLen);
                nReadPos += nLen;

                errorCheck("read:nReadPos > nWritePos && leftcount > count");

                //修改
                if(nReadPos == nWritePos)
                {
                    bEmpty = true;
                }

                return nLen;
            }
            else
            {
                System.arraycopy(pBuf,nReadPos,pData,0,leftcount);
                // The head copy may reach nWritePos exactly, which empties the buffer.
                nReadPos = nWritePos >= (nLen - leftcount) ? (nLen - leftcount) : nWritePos;
                System.arraycopy(pBuf,0,pData,leftcount,nReadPos);

                errorCheck("read:nReadPos > nWritePos && leftcount <= count");

                //修改
                if(nReadPos == nWritePos)
                {
                    bEmpty = true;
                }

                return leftcount + nReadPos;
            }
        }
    }

    /********************************************************************
     * 函数名		：isFull
     * 函数类型	：boolean
     * 功能描述	：判断是否满
     * 参数		: 无
     ********************************************************************/
    public boolean isFull()
    {
        return bFull;
    }

    /********************************************************************
     * 函数名		：isEmpty
     * 函数类型	：boolean
     * 功能描述	：判断是否空
     * 参数		: 无
     ********************************************************************/
    public boolean isEmpty()
    {
        return bEmpty;
    }

    /********************************************************************
     * 函数名		：setEmpty
     * 函数类型	：void
     * 功能描述	：buff设为空
     * 参数		: 无
     ********************************************************************/
    public void setEmpty()
    {
        // Both positions go back to 0 but pBuf is not cleared; the old bytes can no longer be
        // read, because read returns 0 while bEmpty is set.
        nReadPos = 0;
        nWritePos = 0;
        bEmpty = true;
        bFull = false;
    }

    /********************************************************************
     * 函数名		：getUsedSize
     * 函数类型	：int
     * 功能描述	：获取已使用的buf空间
     * 参数		：无
     ********************************************************************/
    public int getUsedSize()
    {
        // The flags settle empty and full first, because equal positions could mean either one.
        if(bEmpty)
        {
            return 0;
        }

        if(bFull)
        {
            return nBufSize;
        }

        if(nReadPos < nWritePos)
        {
            return nWritePos - nReadPos;
        }
        else //(nReadPos > nWritePos)
        {
            // Wrapped data counts the tail plus the head. Example: read at 131000 and write at 28
            // gives 72 + 28 = 100 bytes used.
            return (nBufSize - nReadPos) + nWritePos;
        }
    }

    /********************************************************************
     * 函数名		：getFreeSize
     * 函数类型	：int
     * 功能描述	：获取buf空闲空间
     * 参数		: 无
     ********************************************************************/
    public  int getFreeSize()
    {
        if(bEmpty)
        {
            return nBufSize;
        }

        if(bFull)
        {
            return 0;
        }

        if(nReadPos > nWritePos)
        {
            // The write position has wrapped behind the read position, so the free space is the
            // single gap between them.
            return nReadPos -nWritePos;
        }
        else
        {
            // Free space wraps around the end. Example: read at 100 and write at 300 gives 130772
            // + 100 = 130872 free bytes.
            return (nBufSize - nWritePos) + nReadPos;
        }
    }
}
