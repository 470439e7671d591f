/*
 * Holds the room id, creator id, cover image and private-room password for joining a live room, as
 * plain fields with getters and setters.
 */
package com.raltedex.live.module.common.model;

public class JoinLiveData
{
	/**
	 * Defaults to 0 until setRoomId is called.
	 */
	private int roomId;

	public int getRoomId()
	{
		return roomId;
	}

	public void setRoomId(int roomId)
	{
		this.roomId = roomId;
	}

	private String mCreatorId;

	public String getCreatorId()
	{
		return mCreatorId;
	}

	public void setCreatorId(String mCreatorId)
	{
		this.mCreatorId = mCreatorId;
	}

	private String roomImage; // 封面图片
	private String privateKey; // 私密房间密码

	public String getRoomImage()
	{
		return roomImage;
	}

	public void setRoomImage(String roomImage)
	{
		this.roomImage = roomImage;
	}

	public String getPrivateKey()
	{
		return privateKey;
	}

	public void setPrivateKey(String privateKey)
	{
		this.privateKey = privateKey;
	}
}
