/*
 * Prefixes raw AAC frames with a 7-byte ADTS header whose profile, sampling index and channel
 * settings are fixed, filling in only the frame length for each packet.
 */
package com.dallevex.mint.encode.api.audio;

public class AdtsPacket
{
  private static final String TAG = "AdtsPacket";
  
  private static final int ADTS_LENGTH = 7;
  
  private byte[] mAdtsData = new byte[ADTS_LENGTH];

  /**
   * @brief 给AAC编码后原始数据添加7byte的ADTS描述头信息，返回添加后的数据
   * @param data 编码得到的AAC数据，不包含描述头  
   * @param size 原始AAC数据的长度
   * @return 返回添加描述头后的AAC数据
   */
  public byte[] addAdtsTo(byte[] data, int size)
  {
    //ADTS总长度 = ADTS自身长度 + AAC数据长度
    int adtsLength = mAdtsData.length + size;

    // The header is rewritten into the shared mAdtsData on every call, but the returned array is a
    // new copy, so earlier results stay intact. data must hold at least size bytes, or arraycopy
    // throws.
    updateAdtsData(adtsLength);

    byte[] pcmWithAdts = new byte[adtsLength];
	  //copy AdtsData
    System.arraycopy(mAdtsData,
            0,
            pcmWithAdts,
            0,
            mAdtsData.length);
	  //copy AacData
    System.arraycopy(data,
            0,
            pcmWithAdts,
            mAdtsData.length,
            size);

    return pcmWithAdts;
  }

  /**
   * @brief 根据AAC数据的长度，生成ADTS头部
   * @param packetLen 含ADTS描述符在内的AAC总长度   
   */
  public void updateAdtsData(int packetLen)
  {
    int profile = 2; // AAC LC
    int freqIdx = 0x04; // 16k: 8 44.1k:4
    int chanCfg = 0x02; // CPE

    mAdtsData[0] = (byte) 0xFF;
    mAdtsData[1] = (byte) 0xF1;
    mAdtsData[2] = (byte) (((profile - 1) << 6) + (freqIdx << 2) + (chanCfg >> 2));
    // The 13-bit frame length spans bytes 3 to 5, so packetLen must stay below 8192. For example,
    // 100 AAC bytes give packetLen 107, which makes bytes 3, 4 and 5 equal 0x80, 0x0D and 0x7F.
    mAdtsData[3] = (byte) (((chanCfg & 3) << 6) + (packetLen >> 11));
    mAdtsData[4] = (byte) ((packetLen & 0x7FF) >> 3);
    // The trailing 0x1F and 0xFC set the buffer-fullness field to all ones and the raw-block count
    // to zero.
    mAdtsData[5] = (byte) (((packetLen & 7) << 5) + 0x1F);
    mAdtsData[6] = (byte) 0xFC;
  }
}
