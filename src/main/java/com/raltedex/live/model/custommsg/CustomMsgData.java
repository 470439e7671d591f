/*
 * Generic data message. The untyped data field is read back through parseData, which converts it
 * into whatever class the caller picks for the given data_type.
 */
package com.raltedex.live.model.custommsg;

import com.raltedex.live.module.im.constant.CustomMsgType;
import com.raltedex.live.module.im.msg.CustomMsg;
import com.sd.lib.im.annotation.MsgData;
import com.sd.lib.utils.json.FJson;

/**
 * 数据消息，data_type决定data的格式(0：观众列表)
 */
@MsgData(type = CustomMsgType.MSG_DATA)
public class CustomMsgData extends CustomMsg
{
    private int data_type;
    /**
     * Declared as Object because its structure depends on data_type; read it through parseData
     * rather than casting.
     */
    private Object data;

    public int getData_type()
    {
        return data_type;
    }

    public void setData_type(int data_type)
    {
        this.data_type = data_type;
    }

    public Object getData()
    {
        return data;
    }

    public void setData(Object data)
    {
        this.data = data;
    }

    /**
     * 把data解析为指定的实体
     */
    public <T> T parseData(Class<T> clazz)
    {
        if (data == null)
            return null;
        // Round-trips through JSON: the stored object is serialized back to text and that text is
        // parsed as clazz. A null field returns null before any conversion.
        return FJson.jsonToObject(FJson.objectToJson(data), clazz);
    }
}
