/*
 * Builds and sends the POST requests for the vehicle shop feature. Each static method creates a
 * new PostRequest and fills its parameter holder. It puts "ctl" = "vehicle", an "act" that names
 * the server action, and any call-specific arguments. It then executes the request with the
 * caller's AppRequestCallback wrapped by RequestCallbackProxy.get. No state is kept between calls,
 * so the methods can be called in any order. The callback's type argument names the response class
 * each action is expected to return.
 */
package com.raltedex.live.module.carmall.common;

import com.raltedex.live.module.carmall.model.CarVehicleResponse;
import com.raltedex.live.module.carmall.model.CarVehicleShowResponse;
import com.raltedex.live.module.carmall.model.FansVehicleResponse;
import com.raltedex.live.module.carmall.model.UserVehicleResponse;
import com.raltedex.live.module.http.common.AppRequestCallback;
import com.raltedex.live.module.http.model.BaseResponse;
import com.sd.lib.http.Request;
import com.sd.lib.http.callback.RequestCallbackProxy;
import com.sd.lib.http.impl.PostRequest;
import com.sd.lib.http.utils.HttpDataHolder;

/**
 * Static entry points only; nothing is ever instantiated or stored.
 */
public class CarMallCommonInterface
{

    /**
     * 爱车商城车辆列表
     *
     * @param callback
     */
    public static void requestVehicleList(AppRequestCallback<CarVehicleResponse> callback)
    {
        // A fresh request per call keeps parameters from one call out of another.
        Request request = new PostRequest();

        HttpDataHolder<String, Object> params = request.getParams();
        // "ctl" and "act" together select the server endpoint, and every method here shares the
        // "vehicle" value for "ctl".
        params.put("ctl", "vehicle");
        params.put("act", "vehicle_list");

        // The proxy adapts the app-level callback to the request library's callback type; this
        // method returns nothing itself.
        request.execute(RequestCallbackProxy.get(callback));
    }

    /**
     * 获取车辆信息
     *
     * @param vehicleId
     * @param callback
     */
    public static void requestVehicleShow(String vehicleId, AppRequestCallback<CarVehicleShowResponse> callback)
    {
        Request request = new PostRequest();

        HttpDataHolder<String, Object> params = request.getParams();
        params.put("ctl", "vehicle");
        params.put("act", "vehicle_show");
        // The id is put as given, with no null or empty check here.
        params.put("vehicle_id", vehicleId);

        request.execute(RequestCallbackProxy.get(callback));
    }

    /**
     * 购买座驾
     *
     * @param vehicleId
     * @param money
     * @param callback
     */
    public static void requestVehiclePay(String vehicleId, String money, AppRequestCallback<BaseResponse> callback)
    {
        Request request = new PostRequest();

        HttpDataHolder<String, Object> params = request.getParams();
        params.put("ctl", "vehicle");
        params.put("act", "pay");
        params.put("vehicle_id", vehicleId);
        // The amount travels as a string and is not parsed, checked or formatted before sending.
        params.put("money", money);

        request.execute(RequestCallbackProxy.get(callback));
    }

    /**
     * 粉丝拥有的座驾和正在使用的座驾列表
     *
     * @param callback
     */
    public static void requestUserVehicle(AppRequestCallback<UserVehicleResponse> callback)
    {
        Request request = new PostRequest();

        HttpDataHolder<String, Object> params = request.getParams();
        params.put("ctl", "vehicle");
        params.put("act", "user_vehicle");

        request.execute(RequestCallbackProxy.get(callback));
    }

    /**
     * 雇佣座驾
     *
     * @param pay_id
     * @param callback
     */
    public static void requestEmployVehicle(String pay_id, AppRequestCallback<BaseResponse> callback)
    {
        Request request = new PostRequest();

        HttpDataHolder<String, Object> params = request.getParams();
        params.put("ctl", "vehicle");
        params.put("act", "employ_vehicle");
        // This call sends a pay_id, not a vehicle_id; pay_id values appear on FansVehicleModel
        // entries returned by the fans vehicle list calls.
        params.put("pay_id", pay_id);

        request.execute(RequestCallbackProxy.get(callback));
    }

    /**
     * 粉丝座驾列表
     *
     * @param keywords
     * @param callback
     */
    public static void requestFansVehicleList(String keywords, AppRequestCallback<FansVehicleResponse> callback)
    {
        Request request = new PostRequest();

        HttpDataHolder<String, Object> params = request.getParams();
        params.put("ctl", "vehicle");
        params.put("act", "user_fans_vehicle");
        // Keywords are passed through unchanged, with no trimming.
        params.put("keywords", keywords);

        request.execute(RequestCallbackProxy.get(callback));
    }

    /**
     * 粉丝座驾切换列表
     *
     * @param anchor_id
     * @param callback
     */
    public static void requestFansVehicleChangeList(String anchor_id, AppRequestCallback<FansVehicleResponse> callback)
    {
        Request request = new PostRequest();

        HttpDataHolder<String, Object> params = request.getParams();
        params.put("ctl", "vehicle");
        params.put("act", "fans_vehicle_change_list");
        // Unlike requestFansVehicleList, this list is scoped by anchor_id instead of keywords.
        params.put("anchor_id", anchor_id);

        request.execute(RequestCallbackProxy.get(callback));
    }
}
