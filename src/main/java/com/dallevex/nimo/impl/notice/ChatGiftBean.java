/*
 * Pairs a gift broadcast packet with display values: resource name, icon, silver cost and
 * recipient nick. Both constructors copy the recipient nick out of the packet when the bean is
 * built, so the packet must be non-null. Later changes to the packet do not update that copy, and
 * setGiftMessage does not refresh it either.
 */
package com.dallevex.nimo.impl.notice;

import com.calnorel.wup.nimobase.SendItemSubBroadcastPacket;

public class ChatGiftBean {
	private SendItemSubBroadcastPacket giftMessage;
	private String                     resourceName;
	private String                     giftIcon;
	private float                      costSilver;
	private String                     recipientNick;

 	public String getRecipientNick() {
 	    return recipientNick;
     }

	public float getCostSilver() {
		return costSilver;
	}

	public String getGiftIcon() {
	    return giftIcon;
    }

	public SendItemSubBroadcastPacket getGiftMessage() {
		return giftMessage;
	}

	public String getResourceName() {
		return resourceName;
	}

	public void setCostSilver(float costSilver) {
		this.costSilver = costSilver;
	}

	public void setGiftMessage(SendItemSubBroadcastPacket giftMessage) {
		this.giftMessage = giftMessage;
	}

 	public void setRecipientNick(String recipientNick) {
 	    this.recipientNick = recipientNick;
     }

	public void setResourceName(String resourceName) {
		this.resourceName = resourceName;
	}

	/**
	 * Leaves giftIcon null, so getGiftIcon returns null for beans built this way.
	 */
	public ChatGiftBean(SendItemSubBroadcastPacket giftMessage, String resourceName, float costSilver) {
		this.giftMessage = giftMessage;
		this.resourceName = resourceName;
		this.costSilver = costSilver;
		// Calls into the packet, so a null giftMessage throws NullPointerException here.
		this.recipientNick = giftMessage.getSRecipientNick();
	}

	/**
	 * Same as the three-argument constructor, but it also sets giftIcon; the recipient nick still
	 * comes from the packet.
	 */
	public ChatGiftBean(SendItemSubBroadcastPacket giftMessage, String resourceName, String giftIcon, float costSilver) {
        this.giftMessage = giftMessage;
        this.resourceName = resourceName;
        this.costSilver = costSilver;
        this.giftIcon = giftIcon;
 		this.recipientNick = giftMessage.getSRecipientNick();
	}
}
