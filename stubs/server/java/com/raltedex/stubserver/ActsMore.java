/*
 * Part of the stand-in for the app's own backend (see BackendServer): fans groups, party seats, red
 * envelopes, paid live, games, PK, daily tasks, plugins, mounts, shop, societies and payment.
 */
package com.raltedex.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import static com.raltedex.stubserver.Acts.db;
import static com.raltedex.stubserver.Acts.page;
import static com.raltedex.stubserver.BackendServer.on;
import static com.raltedex.stubserver.Store.add;
import static com.raltedex.stubserver.Store.num;
import static com.raltedex.stubserver.Store.str;

/**
 * The act table of the room extras and the other parts.
 */
final class ActsMore
{
    /** Seats of a party room. */
    private static final int SEATS = 8;

    private ActsMore()
    {
    }

    static void register()
    {
        registerFans();
        registerParty();
        registerRed();
        registerLivePay();
        registerGames();
        registerPk();
        registerTasks();
        registerShop();
        registerStore();
        registerSociety();
        registerOther();
    }

    // ---------- fans groups ----------

    /** The fans-group membership of a user with an anchor, or null. */
    static JsonObject fansOf(String anchorId, String userId)
    {
        for (JsonObject f : db().filter("fans", f -> anchorId.equals(str(f, "anchor_id")) && userId.equals(str(f, "user_id"))))
            return f;
        return null;
    }

    /** Gifts raise the giver's intimacy in the receiver's fans group. */
    static void addIntimacy(String anchorId, String userId, long value)
    {
        final JsonObject f = fansOf(anchorId, userId);
        if (f != null)
            add(f, "intimacy", value);
    }

    private static int rank(JsonObject f)
    {
        return (int) Math.min(20, 1 + num(f, "intimacy") / 100);
    }

    /** A membership as the app's FansLightModel. */
    private static JsonObject fansOut(JsonObject f, boolean asMember)
    {
        final JsonObject anchor = db().user(str(f, "anchor_id"));
        final JsonObject member = db().user(str(f, "user_id"));
        final JsonObject shown = asMember ? member : anchor;
        final JsonObject out = new JsonObject();
        out.addProperty("anchor_id", str(f, "anchor_id"));
        out.addProperty("user_id", str(f, "user_id"));
        out.addProperty("nick_name", shown == null ? "" : str(shown, "nick_name"));
        out.addProperty("head_image", shown == null ? "" : str(shown, "head_image"));
        out.addProperty("fans_name", anchor == null ? "" : str(anchor, "fans_name"));
        out.addProperty("rank", String.valueOf(rank(f)));
        out.addProperty("intimacy", String.valueOf(num(f, "intimacy")));
        out.addProperty("all_member", db().filter("fans", x -> str(x, "anchor_id").equals(str(f, "anchor_id"))).size());
        out.addProperty("is_light", num(f, "is_light"));
        return out;
    }

    private static void registerFans()
    {
        on("fans/light_medal_list", (r, out) ->
        {
            final String id = r.myId();
            final List<JsonObject> mine = db().filter("fans", f -> id.equals(str(f, "user_id")));
            out.addProperty("rule_description", "点亮粉丝勋章后，发言时显示该勋章");
            out.addProperty("fans_count", String.valueOf(mine.size()));
            page(out, "fans_info", mine.stream().map(f -> fansOut(f, false)).collect(Collectors.toList()), r.page(), true);
        });
        on("fans/change_light_medal", (r, out) ->
        {
            final String id = r.myId();
            final JsonObject f = fansOf(r.need("anchor_id"), id);
            if (f == null)
                throw new Req.Fail("你还没有加入该粉丝团");
            if (r.i("is_light") == 1)
            {
                for (JsonObject other : db().filter("fans", x -> id.equals(str(x, "user_id"))))
                    other.addProperty("is_light", 0);
            }
            f.addProperty("is_light", r.i("is_light") == 1 ? 1 : 0);
        });
        on("fans/room_light_medal", (r, out) ->
        {
            final JsonObject f = fansOf(r.need("anchor_user_id"), r.myId());
            out.addProperty("rule_description", "点亮粉丝勋章后，发言时显示该勋章");
            if (f != null)
                out.add("fans_info", fansOut(f, false));
        });
        on("fans/user_join_index", (r, out) ->
        {
            final String anchorId = r.need("anchor_user_id");
            db().needUser(anchorId);
            final JsonObject f = fansOf(anchorId, r.myId());
            out.addProperty("is_join_fans", f == null ? 0 : 1);
            out.addProperty("fans_join_money", String.valueOf(num(db().config(), "fans_join_money")));
            if (f != null)
                out.add("fans_info", fansOut(f, false));
        });
        on("fans/join_fans", (r, out) ->
        {
            final JsonObject me = r.me();
            final JsonObject anchor = db().needUser(r.need("anchor_user_id"));
            if (anchor == me)
                throw new Req.Fail("不能加入自己的粉丝团");
            if (fansOf(str(anchor, "user_id"), str(me, "user_id")) != null)
                throw new Req.Fail("你已经是粉丝团成员");
            final long money = num(db().config(), "fans_join_money");
            db().pay(me, money);
            add(anchor, "ticket", money);
            final JsonObject f = new JsonObject();
            f.addProperty("anchor_id", str(anchor, "user_id"));
            f.addProperty("user_id", str(me, "user_id"));
            f.addProperty("intimacy", 0);
            f.addProperty("is_light", 0);
            f.addProperty("join_time", Store.now());
            db().list("fans").add(f);
            out.addProperty("error", "加入成功");
        });
        on("fans/my_fans_rank", (r, out) ->
        {
            final JsonObject anchor = db().needUser(r.need("anchor_user_id"));
            final JsonObject f = fansOf(str(anchor, "user_id"), r.myId());
            if (f == null)
                throw new Req.Fail("你还没有加入该粉丝团");
            final int rank = rank(f);
            final JsonObject my = new JsonObject();
            my.addProperty("rank", String.valueOf(rank));
            my.addProperty("fans_name", str(anchor, "fans_name"));
            my.addProperty("my_power_count", String.valueOf(db().filter("fans_powers", p -> num(p, "rank") <= rank).size()));
            my.addProperty("intimacy", num(f, "intimacy"));
            my.addProperty("go_next_rank_intimacy", rank >= 20 ? 0 : rank * 100 - num(f, "intimacy"));
            my.addProperty("is_max_rank", rank >= 20 ? 1 : 0);
            out.add("my_fans", my);
            final JsonObject next = new JsonObject();
            next.addProperty("rank", String.valueOf(Math.min(20, rank + 1)));
            out.add("next_rank", next);
            out.add("task_list", db().list("fans_tasks").deepCopy());
        });
        on("fans/power_list", (r, out) ->
        {
            final JsonObject f = fansOf(r.need("anchor_id"), r.myId());
            final int rank = f == null ? 0 : rank(f);
            final JsonArray list = new JsonArray();
            for (JsonObject p : db().filter("fans_powers", p -> true))
            {
                final JsonObject item = Store.pub(p);
                item.addProperty("is_lock", num(p, "rank") > rank ? 1 : 0);
                list.add(item);
            }
            out.add("power_list", list);
        });
        on("fans/fans_list", (r, out) ->
        {
            final String anchorId = r.has("anchor_user_id") ? r.s("anchor_user_id") : r.myId();
            final JsonObject anchor = db().needUser(anchorId);
            final List<JsonObject> members = db().filter("fans", f -> anchorId.equals(str(f, "anchor_id")));
            members.sort((a, b) -> Long.compare(num(b, "intimacy"), num(a, "intimacy")));
            final String today = Store.now().substring(0, 10);
            out.addProperty("fans_count", String.valueOf(members.size()));
            out.addProperty("fans_today_count", String.valueOf(members.stream().filter(f -> str(f, "join_time").startsWith(today)).count()));
            out.addProperty("fans_name", str(anchor, "fans_name"));
            out.addProperty("head_image", str(anchor, "head_image"));
            page(out, "fans_info", members.stream().map(f -> fansOut(f, true)).collect(Collectors.toList()), r.page(), false);
        });
        on("fans/change_fans_name", (r, out) ->
        {
            final String name = r.need("fans_name");
            if (name.length() > 6)
                throw new Req.Fail("粉丝团名称最多6个字");
            r.me().addProperty("fans_name", name);
        });
        on("fans/video_add_intimacy", (r, out) ->
        {
            final JsonObject me = r.me();
            final JsonObject room = Acts.liveRoom(r);
            add(me, "_watch_" + Store.now().substring(0, 10), num(db().init().getAsJsonObject("fans_conf"), "evey_time"));
            addIntimacy(str(room, "user_id"), str(me, "user_id"), 10);
        });
    }

    // ---------- party seats ----------

    private static JsonObject seat(JsonObject room, String userId)
    {
        for (JsonElement e : room.getAsJsonArray("_seats"))
        {
            if (str(e.getAsJsonObject(), "user_id").equals(userId))
                return e.getAsJsonObject();
        }
        return null;
    }

    private static JsonObject seatAt(JsonObject room, String locationId)
    {
        for (JsonElement e : room.getAsJsonArray("_seats"))
        {
            if (str(e.getAsJsonObject(), "location_id").equals(locationId))
                return e.getAsJsonObject();
        }
        return null;
    }

    /** Seats the user at the location, or at the first free one when it is "". */
    private static void takeSeat(JsonObject room, String userId, String locationId)
    {
        if (seat(room, userId) != null)
            throw new Req.Fail("已经在麦上");
        String location = locationId;
        for (int i = 1; location.isEmpty() && i <= SEATS; i++)
        {
            if (seatAt(room, String.valueOf(i)) == null && !Store.has(room, "_locked", String.valueOf(i)))
                location = String.valueOf(i);
        }
        if (location.isEmpty())
            throw new Req.Fail("麦位已满");
        if (seatAt(room, location) != null || Store.has(room, "_locked", location))
            throw new Req.Fail("该麦位不可用");
        final JsonObject seat = new JsonObject();
        seat.addProperty("location_id", location);
        seat.addProperty("user_id", userId);
        seat.addProperty("mic_status", 1);
        room.getAsJsonArray("_seats").add(seat);
        if (room.has("_apply"))
            Store.removeIf(room.getAsJsonArray("_apply"), e -> str(e, "user_id").equals(userId));
    }

    /** The seats of a party room as the app's LivePartyInfoModel. */
    static JsonObject partyInfo(JsonObject room)
    {
        final JsonObject info = new JsonObject();
        final JsonArray list = new JsonArray();
        for (int i = 1; i <= SEATS; i++)
        {
            final JsonObject seat = seatAt(room, String.valueOf(i));
            final JsonObject item = new JsonObject();
            item.addProperty("location_id", String.valueOf(i));
            item.addProperty("mic_status", seat == null ? 0 : num(seat, "mic_status"));
            item.addProperty("status", Store.has(room, "_locked", String.valueOf(i)) ? 2 : seat == null ? 0 : 1);
            item.addProperty("party_list_count", applies(room).size());
            if (seat != null && db().user(str(seat, "user_id")) != null)
                item.add("user", db().userOut(db().user(str(seat, "user_id")), null));
            list.add(item);
        }
        info.addProperty("party_list_count", applies(room).size());
        info.addProperty("party_image", str(room, "party_image"));
        info.add("list", list);
        info.addProperty("mic_status", 1);
        return info;
    }

    private static List<JsonObject> applies(JsonObject room)
    {
        final List<JsonObject> list = new ArrayList<>();
        if (room.has("_apply"))
            room.getAsJsonArray("_apply").forEach(e -> list.add(e.getAsJsonObject()));
        return list;
    }

    private static void partyList(Req r, JsonObject room, JsonObject out)
    {
        final JsonArray list = new JsonArray();
        final String location = r.s("location_id");
        for (JsonObject a : applies(room))
        {
            if (!location.isEmpty() && !str(a, "location_id").isEmpty() && !location.equals(str(a, "location_id")))
                continue;
            final JsonObject item = new JsonObject();
            item.addProperty("id", num(a, "id"));
            item.add("user_info", db().userOut(db().needUser(str(a, "user_id")), null));
            list.add(item);
        }
        out.add("party_list", list);
        final JsonObject mine = seat(room, r.myId());
        out.addProperty("is_on", mine == null ? 0 : 1);
        out.addProperty("on_location_id", mine == null ? "" : str(mine, "location_id"));
        if (!location.isEmpty())
        {
            final JsonObject seat = seatAt(room, location);
            final JsonObject info = new JsonObject();
            info.addProperty("location_id", Integer.parseInt(location));
            info.addProperty("mic_status", seat == null ? 0 : num(seat, "mic_status"));
            info.addProperty("status", Store.has(room, "_locked", location) ? 2 : seat == null ? 0 : 1);
            out.add("location_info", info);
        }
    }

    private static JsonObject partyRoom(Req r)
    {
        final JsonObject room = Acts.liveRoom(r);
        if (num(room, "live_type") != 1)
            throw new Req.Fail("不是派对直播间");
        if (!room.has("_apply"))
            room.add("_apply", new JsonArray());
        return room;
    }

    private static JsonObject myPartyRoom(Req r)
    {
        final JsonObject room = partyRoom(r);
        if (!str(room, "user_id").equals(r.myId()))
            throw new Req.Fail("只有房主可以操作");
        return room;
    }

    private static void registerParty()
    {
        on("video/join_party", (r, out) ->
        {
            final JsonObject room = partyRoom(r);
            final String id = r.myId();
            if (seat(room, id) != null)
                throw new Req.Fail("已经在麦上");
            if (applies(room).stream().noneMatch(a -> str(a, "user_id").equals(id)))
            {
                final JsonObject apply = new JsonObject();
                apply.addProperty("id", db().nextId("party_apply_ids", "id"));
                db().list("party_apply_ids").add(apply.deepCopy());
                apply.addProperty("user_id", id);
                apply.addProperty("location_id", r.s("location_id"));
                room.getAsJsonArray("_apply").add(apply);
            }
            partyList(r, room, out);
            out.addProperty("error", "已申请上麦，等待房主同意");
        });
        on("video/join_party_list", (r, out) -> partyList(r, myPartyRoom(r), out));
        on("video/set_mic_status", (r, out) ->
        {
            final JsonObject room = partyRoom(r);
            final JsonObject seat = seat(room, r.myId());
            if (seat == null)
                throw new Req.Fail("你不在麦上");
            seat.addProperty("mic_status", r.i("mic_status") == 1 ? 1 : 0);
            out.addProperty("mic_status", num(seat, "mic_status"));
        });
        on("video/join_party_reply", (r, out) ->
        {
            final JsonObject room = myPartyRoom(r);
            final long id = r.needL("id");
            final JsonObject apply = applies(room).stream().filter(a -> num(a, "id") == id).findFirst().orElse(null);
            if (apply == null)
                throw new Req.Fail("申请不存在");
            room.getAsJsonArray("_apply").remove(apply);
            if (r.i("is_agree") == 1)
                takeSeat(room, str(apply, "user_id"), str(apply, "location_id"));
        });
        on("video/invite_user", (r, out) ->
        {
            final JsonObject room = myPartyRoom(r);
            final String to = r.need("user_id");
            if (!Store.has(room, "_viewers", to))
                throw new Req.Fail("对方不在直播间");
            if (!Store.has(room, "_invite_seat", to))
                Store.toggle(room, "_invite_seat", to);
        });
        on("video/party_user_reply", (r, out) ->
        {
            final JsonObject room = partyRoom(r);
            final String id = r.myId();
            if (!Store.has(room, "_invite_seat", id))
                throw new Req.Fail("没有收到上麦邀请");
            Store.toggle(room, "_invite_seat", id);
            if (r.i("is_agree") == 1)
                takeSeat(room, id, "");
        });
        on("video/join_party_cancel", (r, out) ->
        {
            final JsonObject room = partyRoom(r);
            final String id = r.myId();
            if (!Store.removeIf(room.getAsJsonArray("_apply"), e -> str(e, "user_id").equals(id)))
                throw new Req.Fail("没有上麦申请");
        });
        on("video/leave_party", (r, out) ->
        {
            final JsonObject room = partyRoom(r);
            final String who = r.has("user_id") ? r.s("user_id") : r.myId();
            if (!who.equals(r.myId()) && !str(room, "user_id").equals(r.myId()))
                throw new Req.Fail("只有房主可以操作");
            final JsonObject seat = seat(room, who);
            if (seat == null)
                throw new Req.Fail("不在麦上");
            room.getAsJsonArray("_seats").remove(seat);
        });
        on("video/exchange_party", (r, out) ->
        {
            final JsonObject room = partyRoom(r);
            final JsonObject seat = seat(room, r.myId());
            final String to = r.need("new_location_id");
            if (seat == null)
                throw new Req.Fail("你不在麦上");
            if (Integer.parseInt(to) < 1 || Integer.parseInt(to) > SEATS || seatAt(room, to) != null || Store.has(room, "_locked", to))
                throw new Req.Fail("该麦位不可用");
            seat.addProperty("location_id", to);
        });
        on("video/location_on", (r, out) ->
        {
            final JsonObject room = myPartyRoom(r);
            final String location = String.valueOf(r.needI("location_id"));
            if (Store.has(room, "_locked", location))
                Store.toggle(room, "_locked", location);
        });
        on("video/location_off", (r, out) ->
        {
            final JsonObject room = myPartyRoom(r);
            final String location = String.valueOf(r.needI("location_id"));
            final JsonObject seat = seatAt(room, location);
            if (seat != null)
                room.getAsJsonArray("_seats").remove(seat);
            if (!Store.has(room, "_locked", location))
                Store.toggle(room, "_locked", location);
        });
    }

    // ---------- red envelopes ----------

    /** A red envelope as the app's room message (type 100). */
    static JsonObject redMsg(JsonObject red)
    {
        final JsonObject out = new JsonObject();
        final JsonObject from = db().user(str(red, "user_id"));
        out.addProperty("type", 100);
        out.addProperty("room_id", String.valueOf(num(red, "room_id")));
        out.addProperty("red_id", str(red, "red_id"));
        out.addProperty("red_head_image", from == null ? "" : str(from, "head_image"));
        out.addProperty("red_nick_name", from == null ? "" : str(from, "nick_name"));
        out.addProperty("red_start_time", str(red, "start_time"));
        out.addProperty("red_diamonds", String.valueOf(num(red, "diamonds")));
        out.addProperty("red_diamonds_name", str(db().config(), "diamond_name"));
        out.addProperty("red_total_red_number", num(red, "number"));
        final long left = Math.max(0, num(red, "_open_at") - System.currentTimeMillis() / 1000);
        out.addProperty("red_left_time", String.valueOf(left));
        out.addProperty("red_time_type", num(red, "time_type"));
        out.addProperty("desc", (from == null ? "" : str(from, "nick_name")) + "发了一个红包");
        out.addProperty("red_memo", str(red, "memo"));
        out.addProperty("red_content", num(red, "type"));
        return out;
    }

    private static void registerRed()
    {
        on("red/save", (r, out) ->
        {
            final JsonObject me = r.me();
            final JsonObject room = Acts.liveRoom(r);
            final long number = r.needL("number");
            final int type = r.i("type");
            final long total = type == 1 ? r.needL("diamonds") : r.needL("one_diamonds") * number;
            if (number < 1 || number > 100)
                throw new Req.Fail("红包个数为1-100个");
            if (total < Math.max(number, num(db().config(), "red_min_diamonds")))
                throw new Req.Fail("红包金额太少");
            db().pay(me, total);
            final JsonObject red = new JsonObject();
            red.addProperty("red_id", String.valueOf(db().nextId("reds", "red_id")));
            red.addProperty("user_id", str(me, "user_id"));
            red.addProperty("room_id", num(room, "room_id"));
            red.addProperty("type", type);
            red.addProperty("number", number);
            red.addProperty("left_number", number);
            red.addProperty("diamonds", total);
            red.addProperty("left_diamonds", total);
            red.addProperty("memo", r.has("memo") ? r.s("memo") : "恭喜发财，大吉大利");
            red.addProperty("time_type", r.i("time_type"));
            red.addProperty("start_time", Store.now());
            red.addProperty("_open_at", System.currentTimeMillis() / 1000 + (r.i("time_type") == 1 ? 60 : 0));
            red.add("_records", new JsonArray());
            db().list("reds").add(red);
            out.add("data", redMsg(red));
        });
        on("red/receive", (r, out) ->
        {
            final JsonObject me = r.me();
            final JsonObject red = db().need("reds", "red_id", r.need("red_id"), "红包不存在");
            final JsonObject from = db().user(str(red, "user_id"));
            out.addProperty("red_head_image", from == null ? "" : str(from, "head_image"));
            out.addProperty("red_nick_name", from == null ? "" : str(from, "nick_name"));
            out.addProperty("diamonds_name", str(db().config(), "diamond_name"));
            for (JsonElement e : red.getAsJsonArray("_records"))
            {
                if (str(e.getAsJsonObject(), "user_id").equals(str(me, "user_id")))
                    throw new Req.Fail("你已经抢过这个红包了");
            }
            if (num(red, "_open_at") > System.currentTimeMillis() / 1000)
                throw new Req.Fail("红包还未开抢");
            if (num(red, "left_number") <= 0)
            {
                out.addProperty("diamonds", "0");
                out.addProperty("error", "手慢了，红包派完了");
                return;
            }
            final long left = num(red, "left_diamonds");
            final long count = num(red, "left_number");
            long got;
            if (count == 1)
                got = left;
            else if (num(red, "type") == 1)
                got = 1 + db().random((int) Math.max(1, Math.min(Integer.MAX_VALUE, left - count) * 2 / count));
            else
                got = left / count;
            got = Math.min(got, left - (count - 1));
            add(red, "left_number", -1);
            add(red, "left_diamonds", -got);
            add(me, "diamonds", got);
            final JsonObject record = new JsonObject();
            record.addProperty("user_id", str(me, "user_id"));
            record.addProperty("nick_name", str(me, "nick_name"));
            record.addProperty("diamonds", String.valueOf(got));
            red.getAsJsonArray("_records").add(record);
            out.addProperty("diamonds", String.valueOf(got));
        });
        on("red/record", (r, out) ->
        {
            final JsonObject me = r.me();
            final JsonObject red = db().need("reds", "red_id", r.need("red_id"), "红包不存在");
            final JsonObject from = db().user(str(red, "user_id"));
            final JsonObject data = new JsonObject();
            data.addProperty("memo", str(red, "memo"));
            data.addProperty("red_head_image", from == null ? "" : str(from, "head_image"));
            data.addProperty("red_nick_name", from == null ? "" : str(from, "nick_name"));
            final List<JsonObject> records = new ArrayList<>();
            boolean got = false;
            for (JsonElement e : red.getAsJsonArray("_records"))
            {
                records.add(Store.pub(e.getAsJsonObject()));
                got |= str(e.getAsJsonObject(), "user_id").equals(str(me, "user_id"));
            }
            data.addProperty("is_red", got ? 1 : 0);
            page(data, "record_list", records, r.page(), true);
            out.add("data", data);
        });
    }

    // ---------- paid live ----------

    private static void registerLivePay()
    {
        on("live/live_pay", (r, out) ->
        {
            final JsonObject room = Acts.myRoom(r);
            final JsonObject init = db().init();
            final int type = r.i("live_pay_type");
            final long fee = r.needL("live_fee");
            final long min = num(init, type == 1 ? "live_pay_scene_min" : "live_pay_min");
            final long max = num(init, type == 1 ? "live_pay_scene_max" : "live_pay_max");
            if (fee < min || fee > max)
                throw new Req.Fail("收费金额应在" + min + "-" + max + "之间");
            if (num(room, "is_live_pay") == 1 && r.i("is_mention") == 0)
                throw new Req.Fail("已经是付费直播");
            room.addProperty("is_live_pay", 1);
            room.addProperty("live_fee", fee);
            room.addProperty("live_pay_type", type);
            room.add("_paid", new JsonArray());
            out.addProperty("is_live_pay", 1);
            out.addProperty("live_fee", fee);
            out.addProperty("live_pay_type", type);
        });
        on("live/live_pay_deduct", (r, out) ->
        {
            final JsonObject me = r.me();
            final JsonObject room = Acts.liveRoom(r);
            if (num(room, "is_live_pay") != 1)
                throw new Req.Fail("不是付费直播");
            final long fee = num(room, "live_fee");
            out.addProperty("live_fee", fee);
            out.addProperty("live_pay_type", num(room, "live_pay_type"));
            out.addProperty("is_live_pay", 1);
            if (r.i("is_agree") != 1)
            {
                out.addProperty("is_pay_over", 0);
                return;
            }
            final boolean scene = num(room, "live_pay_type") == 1;
            if (!(scene && Store.has(room, "_paid", str(me, "user_id"))))
            {
                if (num(me, "diamonds") < fee)
                {
                    out.addProperty("is_diamonds_low", 1);
                    out.addProperty("is_recharge", 1);
                    throw new Req.Fail(str(db().config(), "diamond_name") + "不足，请充值")
                            .with("is_diamonds_low", new JsonPrimitive(1)).with("is_recharge", new JsonPrimitive(1));
                }
                Acts.give(me, str(room, "user_id"), room, fee, "live_pay", 1);
                if (!Store.has(room, "_paid", str(me, "user_id")))
                    Store.toggle(room, "_paid", str(me, "user_id"));
                final JsonObject log = new JsonObject();
                log.addProperty("_user_id", str(me, "user_id"));
                log.addProperty("_anchor_id", str(room, "user_id"));
                log.addProperty("room_id", num(room, "room_id"));
                log.addProperty("live_pay_type", num(room, "live_pay_type"));
                log.addProperty("total_diamonds", fee);
                log.addProperty("create_time", Store.now());
                db().list("pay_log").add(log);
            }
            out.addProperty("is_pay_over", 1);
            out.addProperty("is_diamonds_low", 0);
            out.addProperty("count_down", scene ? 0 : 60);
            out.addProperty("on_live_pay", 1);
        });
        on("live/pay_cont", (r, out) ->
        {
            final String id = r.myId();
            final int type = r.i("type");
            final List<JsonObject> items = new ArrayList<>();
            for (JsonObject log : db().filter("pay_log", x -> (type == 1 ? str(x, "_anchor_id") : str(x, "_user_id")).equals(id)
                    && num(x, "live_pay_type") == r.i("live_pay_type")))
            {
                final JsonObject item = Store.pub(log);
                final JsonObject other = db().user(str(log, type == 1 ? "_user_id" : "_anchor_id"));
                item.addProperty("user_id", other == null ? "" : str(other, "user_id"));
                item.addProperty("nick_name", other == null ? "" : str(other, "nick_name"));
                item.addProperty("head_image", other == null ? "" : str(other, "head_image"));
                items.add(item);
            }
            out.addProperty("total_diamonds", items.stream().mapToLong(x -> num(x, "total_diamonds")).sum());
            page(out, "list", items, r.page(), true);
            out.add("page", out.get("page_info"));
        });
    }

    // ---------- games ----------

    private static String currency()
    {
        return num(db().init(), "open_game_currency") == 1 ? "coin" : "diamonds";
    }

    private static JsonObject currentGame(JsonObject room)
    {
        return str(room, "_game_log").isEmpty() ? null : db().find("game_logs", "id", str(room, "_game_log"));
    }

    private static JsonObject gameOut(JsonObject room, JsonObject log, JsonObject me)
    {
        final JsonObject game = db().find("games", "id", str(log, "game_id"));
        final JsonObject out = Store.pub(log);
        out.addProperty("game_log_id", str(log, "id"));
        out.addProperty("room_id", num(room, "room_id"));
        out.addProperty("name", game == null ? "" : str(game, "name"));
        out.add("option", game == null ? new JsonArray() : game.get("option").deepCopy());
        out.add("bet_option", game == null ? new JsonArray() : game.get("option").deepCopy());
        final long[] bets = new long[game == null ? 0 : game.getAsJsonArray("option").size()];
        final long[] mine = new long[bets.length];
        for (JsonObject bet : db().filter("game_bets", b -> str(b, "log_id").equals(str(log, "id"))))
        {
            bets[(int) num(bet, "bet") - 1] += num(bet, "money");
            if (me != null && str(bet, "user_id").equals(str(me, "user_id")))
                mine[(int) num(bet, "bet") - 1] += num(bet, "money");
        }
        out.add("bet", toArray(bets));
        out.add("user_bet", toArray(mine));
        out.addProperty("time", Math.max(0, num(log, "_end") - System.currentTimeMillis() / 1000));
        out.addProperty("banker_log_id", str(room, "_banker_log"));
        return out;
    }

    private static JsonArray toArray(long[] values)
    {
        final JsonArray array = new JsonArray();
        for (long v : values)
            array.add(v);
        return array;
    }

    /** Ends the running game of a room: one option wins, its bets are paid back twice. */
    private static JsonObject settle(JsonObject room)
    {
        final JsonObject log = currentGame(room);
        if (log == null)
            return null;
        final JsonObject game = db().need("games", "id", str(log, "game_id"), "游戏不存在");
        final int win = 1 + db().random(game.getAsJsonArray("option").size());
        log.addProperty("result", win);
        log.addProperty("status", 2);
        final JsonObject anchor = db().user(str(room, "user_id"));
        for (JsonObject bet : db().filter("game_bets", b -> str(b, "log_id").equals(str(log, "id"))))
        {
            final JsonObject user = db().user(str(bet, "user_id"));
            if (user == null)
                continue;
            if (num(bet, "bet") == win)
            {
                add(user, currency(), num(bet, "money") * 2);
                bet.addProperty("income", num(bet, "money"));
                add(anchor, "_game_income", -num(bet, "money"));
            } else
            {
                bet.addProperty("income", -num(bet, "money"));
                add(anchor, "_game_income", num(bet, "money"));
            }
        }
        room.addProperty("_game_log", "");
        room.addProperty("is_gaming", 0);
        return log;
    }

    private static void startGame(JsonObject room, String gameId)
    {
        final JsonObject game = db().need("games", "id", gameId, "游戏不存在");
        settle(room);
        final JsonObject log = new JsonObject();
        log.addProperty("id", String.valueOf(db().nextId("game_logs", "id")));
        log.addProperty("game_id", str(game, "id"));
        log.addProperty("room_id", num(room, "room_id"));
        log.addProperty("podcast_id", str(room, "user_id"));
        log.addProperty("status", 1);
        log.addProperty("result", 0);
        log.addProperty("create_time", Store.now());
        log.addProperty("_end", System.currentTimeMillis() / 1000 + num(game, "time"));
        db().list("game_logs").add(log);
        room.addProperty("_game_log", str(log, "id"));
        room.addProperty("_game_id", str(game, "id"));
        room.addProperty("is_gaming", 1);
        room.addProperty("game_name", str(game, "name"));
    }

    private static void registerGames()
    {
        on("games/start", (r, out) ->
        {
            final JsonObject me = r.me();
            final JsonObject room = db().liveRoomOf(str(me, "user_id"));
            if (room == null)
                throw new Req.Fail("请先开播");
            startGame(room, r.need("id"));
            final JsonObject game = gameOut(room, currentGame(room), me);
            for (String key : game.keySet())
                out.add(key, game.get(key));
            out.addProperty("game_id", r.s("id"));
        });
        on("games/stop", (r, out) ->
        {
            final JsonObject me = r.me();
            final JsonObject room = db().liveRoomOf(str(me, "user_id"));
            if (room == null || currentGame(room) == null)
                throw new Req.Fail("没有进行中的游戏");
            room.addProperty("_auto_start", 0);
            final JsonObject log = settle(room);
            out.addProperty("result", num(log, "result"));
        });
        on("games/get_video", (r, out) ->
        {
            final JsonObject me = r.meOrNull();
            final JsonObject room = db().needRoom(r.needI("video_id"));
            JsonObject log = currentGame(room);
            if (log != null && num(log, "_end") <= System.currentTimeMillis() / 1000)
            {
                settle(room);
                if (num(room, "_auto_start") == 1)
                    startGame(room, str(log, "game_id"));
                log = currentGame(room);
            }
            if (log == null)
                throw new Req.Fail("没有进行中的游戏");
            final JsonObject game = gameOut(room, log, me);
            for (String key : game.keySet())
                out.add(key, game.get(key));
            out.addProperty(currency(), me == null ? 0 : num(me, currency()));
        });
        on("games/autoStart", (r, out) ->
        {
            final JsonObject me = r.me();
            final JsonObject room = db().liveRoomOf(str(me, "user_id"));
            if (room == null)
                throw new Req.Fail("请先开播");
            room.addProperty("_auto_start", r.i("auto_start") == 1 ? 1 : 0);
            out.addProperty("auto_start", num(room, "_auto_start"));
        });
        on("games/bet", (r, out) ->
        {
            final JsonObject me = r.me();
            final JsonObject log = db().need("game_logs", "id", r.need("id"), "游戏不存在");
            final JsonObject game = db().need("games", "id", str(log, "game_id"), "游戏不存在");
            if (num(log, "status") != 1 || num(log, "_end") <= System.currentTimeMillis() / 1000)
                throw new Req.Fail("本局已停止下注");
            final int bet = r.needI("bet");
            final long money = r.needL("money");
            if (bet < 1 || bet > game.getAsJsonArray("option").size())
                throw new Req.Fail("参数错误：bet");
            if (money <= 0 || num(me, currency()) < money)
                throw new Req.Fail(("coin".equals(currency()) ? "金币" : str(db().config(), "diamond_name")) + "不足");
            add(me, currency(), -money);
            final JsonObject item = new JsonObject();
            item.addProperty("log_id", str(log, "id"));
            item.addProperty("user_id", str(me, "user_id"));
            item.addProperty("bet", bet);
            item.addProperty("money", money);
            db().list("game_bets").add(item);
            out.add("data", gameOut(db().needRoom((int) num(log, "room_id")), log, me));
            out.addProperty(currency(), num(me, currency()));
            out.addProperty("coin", num(me, "coin"));
        });
        on("games/userDiamonds", (r, out) ->
        {
            final JsonObject me = r.me();
            final JsonObject log = db().need("game_logs", "id", r.need("id"), "游戏不存在");
            final long income = db().filter("game_bets", b -> str(b, "log_id").equals(str(log, "id")) && str(b, "user_id").equals(str(me, "user_id")))
                    .stream().mapToLong(b -> num(b, "income")).sum();
            out.addProperty("user_diamonds", num(me, currency()));
            out.addProperty("income", income);
            out.addProperty("result", num(log, "result"));
        });
        on("games/log", (r, out) ->
        {
            final String gameId = r.need("game_id");
            final String podcast = r.s("podcast_id");
            final JsonArray list = new JsonArray();
            for (JsonObject log : db().filter("game_logs", x -> str(x, "game_id").equals(gameId) && num(x, "status") == 2
                    && (podcast.isEmpty() || podcast.equals(str(x, "podcast_id")))))
                list.add(Store.pub(log));
            out.add("list", list);
        });
        on("games/openBanker", (r, out) -> myGameRoom(r).addProperty("_banker_open", 1));
        on("games/stopBanker", (r, out) ->
        {
            final JsonObject room = myGameRoom(r);
            final JsonObject banker = str(room, "_banker_log").isEmpty() ? null : db().find("banker_logs", "banker_log_id", str(room, "_banker_log"));
            if (banker != null)
            {
                add(db().needUser(str(banker, "user_id")), currency(), num(banker, "coin"));
                banker.addProperty("status", 2);
            }
            room.addProperty("_banker_open", 0);
            room.addProperty("_banker_log", "");
        });
        on("games/applyBanker", (r, out) ->
        {
            final JsonObject me = r.me();
            final JsonObject room = Acts.liveRoom(r);
            if (num(room, "_banker_open") != 1)
                throw new Req.Fail("主播未开启上庄");
            final long coin = r.needL("coin");
            if (coin < num(db().config(), "banker_min"))
                throw new Req.Fail("上庄金额最少" + num(db().config(), "banker_min"));
            if (num(me, currency()) < coin)
                throw new Req.Fail("余额不足");
            add(me, currency(), -coin);
            final JsonObject banker = new JsonObject();
            banker.addProperty("banker_log_id", String.valueOf(db().nextId("banker_logs", "banker_log_id")));
            banker.addProperty("room_id", num(room, "room_id"));
            banker.addProperty("user_id", str(me, "user_id"));
            banker.addProperty("banker_name", str(me, "nick_name"));
            banker.addProperty("banker_img", str(me, "head_image"));
            banker.addProperty("coin", coin);
            banker.addProperty("status", 0);
            db().list("banker_logs").add(banker);
            out.addProperty("banker_log_id", str(banker, "banker_log_id"));
        });
        on("games/getBankerList", (r, out) ->
        {
            final JsonObject room = myGameRoom(r);
            final JsonArray list = new JsonArray();
            for (JsonObject b : db().filter("banker_logs", b -> num(b, "room_id") == num(room, "room_id") && num(b, "status") == 0))
                list.add(Store.pub(b));
            out.add("banker_list", list);
        });
        on("games/chooseBanker", (r, out) ->
        {
            final JsonObject room = myGameRoom(r);
            final JsonObject banker = db().need("banker_logs", "banker_log_id", r.need("banker_log_id"), "申请不存在");
            if (num(banker, "room_id") != num(room, "room_id") || num(banker, "status") != 0)
                throw new Req.Fail("申请已失效");
            banker.addProperty("status", 1);
            room.addProperty("_banker_log", str(banker, "banker_log_id"));
        });
    }

    private static JsonObject myGameRoom(Req r)
    {
        final JsonObject room = db().liveRoomOf(r.myId());
        if (room == null)
            throw new Req.Fail("请先开播");
        return room;
    }

    // ---------- PK ----------

    private static void registerPk()
    {
        on("video/lianmai_random_anchor", (r, out) ->
        {
            final String id = r.myId();
            final List<JsonObject> rooms = db().filter("rooms", x -> Acts.isListed(x, 0) && !id.equals(str(x, "user_id")) && str(x, "_pk_with").isEmpty());
            if (rooms.isEmpty())
                throw new Req.Fail("暂无可以PK的主播");
            final JsonObject room = rooms.get(db().random(rooms.size()));
            final JsonObject anchor = db().user(str(room, "user_id"));
            out.add("user", db().userOut(anchor, r.me()));
            out.addProperty("to_user_id", str(anchor, "user_id"));
            out.addProperty("room_id", num(room, "room_id"));
        });
        on("video/lianmai_anchor_list", (r, out) ->
        {
            final JsonObject me = r.me();
            final String keyword = r.s("keyword");
            final List<JsonObject> items = new ArrayList<>();
            for (JsonObject room : db().filter("rooms", x -> Acts.isListed(x, 0) && !str(me, "user_id").equals(str(x, "user_id"))))
            {
                final JsonObject anchor = db().user(str(room, "user_id"));
                if (anchor == null || !(str(anchor, "nick_name").contains(keyword) || str(anchor, "user_id").equals(keyword)))
                    continue;
                final JsonObject item = db().userOut(anchor, me);
                item.addProperty("room_id", num(room, "room_id"));
                item.addProperty("is_pk", str(room, "_pk_with").isEmpty() ? 0 : 1);
                items.add(item);
            }
            page(out, "list", items, r.page(), true);
        });
        on("video/check_lianmai_pk", (r, out) -> pkRooms(r, r.need("to_user_id")));
        on("video/lianmai_pk_start", (r, out) ->
        {
            final JsonObject other = db().needRoom(r.needI("room_id"));
            final JsonObject[] rooms = pkRooms(r, str(other, "user_id"));
            final long time = Math.max(60, r.l("lianmai_time"));
            for (int i = 0; i < 2; i++)
            {
                rooms[i].addProperty("_pk_with", num(rooms[1 - i], "room_id"));
                rooms[i].addProperty("_pk_start_ticket", num(rooms[i], "_ticket"));
                rooms[i].addProperty("_pk_end", System.currentTimeMillis() / 1000 + time);
                rooms[i].addProperty("is_pk", 1);
            }
            out.addProperty("pk_id", num(rooms[0], "room_id") + "_" + num(rooms[1], "room_id"));
            out.addProperty("time", time);
            out.addProperty("total_time", time);
            out.addProperty("punish_time", num(db().config(), "pk_punish_time"));
        });
        on("video/lianmai_pk_stop", (r, out) ->
        {
            final JsonObject mine = db().liveRoomOf(r.myId());
            if (mine == null || str(mine, "_pk_with").isEmpty())
                throw new Req.Fail("没有进行中的PK");
            final JsonObject other = db().needRoom(Integer.parseInt(str(mine, "_pk_with")));
            final long a = num(mine, "_ticket") - num(mine, "_pk_start_ticket");
            final long b = num(other, "_ticket") - num(other, "_pk_start_ticket");
            for (JsonObject room : new JsonObject[]{mine, other})
            {
                room.addProperty("_pk_with", "");
                room.addProperty("is_pk", 0);
            }
            out.addProperty("my_ticket", a);
            out.addProperty("other_ticket", b);
            out.addProperty("result", a > b ? 1 : a < b ? 2 : 0);
            out.addProperty("punish_time", num(db().config(), "pk_punish_time"));
        });
    }

    /** My live room and the live room of the other anchor, both free for a PK. */
    private static JsonObject[] pkRooms(Req r, String otherId)
    {
        final JsonObject mine = db().liveRoomOf(r.myId());
        if (mine == null)
            throw new Req.Fail("请先开播");
        if (otherId.equals(r.myId()))
            throw new Req.Fail("不能和自己PK");
        db().needUser(otherId);
        final JsonObject other = db().liveRoomOf(otherId);
        if (other == null)
            throw new Req.Fail("对方不在直播");
        if (!str(mine, "_pk_with").isEmpty() || !str(other, "_pk_with").isEmpty())
            throw new Req.Fail("PK进行中");
        return new JsonObject[]{mine, other};
    }

    // ---------- daily tasks ----------

    /** Today's progress of a task of the user. */
    private static long progress(JsonObject me, JsonObject task)
    {
        final String today = Store.now().substring(0, 10);
        final String id = str(me, "user_id");
        switch (str(task, "_count"))
        {
            case "watch":
                return num(me, "_watch_" + today);
            case "gift":
                return db().filter("gift_log", x -> id.equals(str(x, "from")) && str(x, "time").startsWith(today)).size();
            case "share":
                return num(me, "_shared_" + java.time.LocalDate.now());
            case "live":
                return db().liveRoomOf(id) == null ? 0 : 1;
            case "receive":
                return db().filter("gift_log", x -> id.equals(str(x, "to")) && str(x, "time").startsWith(today)).size();
            default:
                return 0;
        }
    }

    private static JsonObject taskOut(JsonObject me, JsonObject task)
    {
        final JsonObject out = Store.pub(task);
        final long target = num(task, "target");
        final long current = Math.min(target, progress(me, task));
        final long used = num(me, "_task_" + str(task, "type") + "_" + Store.now().substring(0, 10));
        out.addProperty("current", current);
        out.addProperty("progress", target == 0 ? 100 : current * 100 / target);
        out.addProperty("left_times", Math.max(0, num(task, "max_times") - used));
        return out;
    }

    private static void registerTasks()
    {
        on("mission/get_list", (r, out) -> tasks(r.me(), 0, out));
        on("mission/get_podcast_list", (r, out) -> tasks(r.me(), 1, out));
        final BackendServer.Act commit = (r, out) ->
        {
            final JsonObject me = r.me();
            final int forAnchor = r.has("mission_id") ? 1 : 0;
            final JsonObject task = db().filter("missions", t -> str(t, "type").equals(r.s("type")) && num(t, "_anchor") == forAnchor
                    && (forAnchor == 0 || str(t, "mission_id").equals(r.s("mission_id")))).stream().findFirst().orElse(null);
            if (task == null || r.s("type").isEmpty())
                throw new Req.Fail("任务不存在");
            final JsonObject before = taskOut(me, task);
            if (num(before, "left_times") <= 0)
                throw new Req.Fail("今天的奖励已领完");
            if (num(before, "current") < num(task, "target"))
                throw new Req.Fail("任务还未完成");
            add(me, "_task_" + str(task, "type") + "_" + Store.now().substring(0, 10), 1);
            add(me, "diamonds", num(task, "money"));
            out.add("mission", taskOut(me, task));
            out.addProperty("error", "领取成功，获得" + num(task, "money") + str(db().config(), "diamond_name"));
        };
        on("mission/commit", commit);
        on("mission/podcast_commit", commit);
    }

    private static void tasks(JsonObject me, int forAnchor, JsonObject out)
    {
        final JsonArray list = new JsonArray();
        for (JsonObject task : db().filter("missions", t -> num(t, "_anchor") == forAnchor))
            list.add(taskOut(me, task));
        out.add("list", list);
    }

    // ---------- mounts and shop ----------

    private static JsonObject vehicleOut(JsonObject v, JsonObject me)
    {
        final JsonObject out = Store.pub(v);
        final JsonObject owned = me == null ? null : db().filter("user_vehicles", x -> str(x, "user_id").equals(str(me, "user_id"))
                && str(x, "vehicle_id").equals(str(v, "vehicle_id"))).stream().findFirst().orElse(null);
        out.addProperty("is_buy", owned == null ? 0 : 1);
        return out;
    }

    private static void registerShop()
    {
        on("vehicle/vehicle_list", (r, out) ->
        {
            final JsonObject me = r.meOrNull();
            out.add("list", db().filter("vehicles", v -> true).stream().map(v -> vehicleOut(v, me)).collect(JsonArray::new, JsonArray::add, JsonArray::addAll));
        });
        on("vehicle/vehicle_show", (r, out) ->
        {
            final JsonObject v = vehicleOut(db().need("vehicles", "vehicle_id", r.need("vehicle_id"), "坐骑不存在"), r.meOrNull());
            out.add("data", v.deepCopy());
            for (String key : v.keySet())
                out.add(key, v.get(key));
        });
        on("vehicle/pay", (r, out) ->
        {
            final JsonObject me = r.me();
            final JsonObject v = db().need("vehicles", "vehicle_id", r.need("vehicle_id"), "坐骑不存在");
            JsonObject option = null;
            for (JsonElement e : v.getAsJsonArray("open_time"))
            {
                if (str(e.getAsJsonObject(), "money").equals(r.need("money")))
                    option = e.getAsJsonObject();
            }
            if (option == null)
                throw new Req.Fail("购买时长不存在");
            db().pay(me, num(option, "money"));
            JsonObject owned = db().filter("user_vehicles", x -> str(x, "user_id").equals(str(me, "user_id"))
                    && str(x, "vehicle_id").equals(str(v, "vehicle_id"))).stream().findFirst().orElse(null);
            if (owned == null)
            {
                owned = new JsonObject();
                owned.addProperty("pay_id", String.valueOf(db().nextId("user_vehicles", "pay_id")));
                owned.addProperty("user_id", str(me, "user_id"));
                owned.addProperty("vehicle_id", str(v, "vehicle_id"));
                owned.addProperty("name", str(v, "name"));
                owned.addProperty("icon", str(v, "icon"));
                owned.addProperty("is_use", 0);
                owned.addProperty("expire_time", java.time.LocalDate.now().toString());
                db().list("user_vehicles").add(owned);
            }
            owned.addProperty("expire_time", java.time.LocalDate.parse(str(owned, "expire_time")).plusDays(num(option, "time")).toString());
            out.addProperty("pay_id", str(owned, "pay_id"));
            out.addProperty("error", "购买成功");
        });
        on("vehicle/user_vehicle", (r, out) ->
        {
            final String id = r.myId();
            out.add("list", db().filter("user_vehicles", x -> id.equals(str(x, "user_id"))).stream().map(Store::pub)
                    .collect(JsonArray::new, JsonArray::add, JsonArray::addAll));
        });
        on("vehicle/employ_vehicle", (r, out) ->
        {
            final String id = r.myId();
            final JsonObject owned = db().need("user_vehicles", "pay_id", r.need("pay_id"), "坐骑不存在");
            if (!str(owned, "user_id").equals(id))
                throw new Req.Fail("不是你的坐骑");
            final boolean use = num(owned, "is_use") == 0;
            for (JsonObject x : db().filter("user_vehicles", x -> id.equals(str(x, "user_id"))))
                x.addProperty("is_use", 0);
            owned.addProperty("is_use", use ? 1 : 0);
            out.addProperty("is_use", use ? 1 : 0);
        });
        final BackendServer.Act fansVehicles = (r, out) ->
        {
            final String id = r.myId();
            final String anchor = r.s("anchor_id");
            final String keyword = r.s("keywords");
            final JsonArray list = new JsonArray();
            for (JsonObject f : db().filter("fans", f -> id.equals(str(f, "user_id")) && (anchor.isEmpty() || anchor.equals(str(f, "anchor_id")))))
            {
                final JsonObject a = db().user(str(f, "anchor_id"));
                if (a == null || !str(a, "nick_name").contains(keyword))
                    continue;
                for (JsonObject v : db().filter("vehicles", v -> num(v, "fans_rank") > 0 && num(v, "fans_rank") <= rank(f)))
                {
                    final JsonObject item = new JsonObject();
                    item.addProperty("pay_id", str(f, "anchor_id") + "_" + str(v, "vehicle_id"));
                    item.addProperty("vehicle_id", str(v, "vehicle_id"));
                    item.addProperty("anchor_id", str(f, "anchor_id"));
                    item.addProperty("is_use", str(f, "_vehicle").equals(str(v, "vehicle_id")) ? 1 : 0);
                    item.addProperty("fans_rank", String.valueOf(num(v, "fans_rank")));
                    item.addProperty("name", str(v, "name"));
                    item.addProperty("icon", str(v, "icon"));
                    item.addProperty("nick_name", str(a, "nick_name"));
                    item.addProperty("fans_rank_name", str(a, "fans_name") + num(v, "fans_rank") + "级");
                    list.add(item);
                }
            }
            out.add("list", list);
        };
        on("vehicle/user_fans_vehicle", fansVehicles);
        on("vehicle/fans_vehicle_change_list", fansVehicles);

        on("shop/mystore", (r, out) -> out.add("list", goods(r.need("podcast_user_id"), "")));
        on("shop/store_index", (r, out) ->
        {
            final JsonObject me = r.meOrNull();
            final JsonObject owner = db().needUser(r.need("podcast_user_id"));
            final JsonArray all = goods(str(owner, "user_id"), r.s("keyword"));
            final List<JsonObject> items = new ArrayList<>();
            all.forEach(e -> items.add(e.getAsJsonObject()));
            page(out, "list", items, r.page(), true);
            out.add("page", out.get("page_info"));
            out.addProperty("title_desc", str(owner, "nick_name") + "的小店");
            final JsonObject podcast = new JsonObject();
            podcast.add("user", db().userOut(owner, me));
            podcast.addProperty("has_focus", db().follows(me, str(owner, "user_id")) ? 1 : 0);
            out.add("podcast_info", podcast);
            final JsonObject cuser = new JsonObject();
            cuser.addProperty("head_image", me == null ? "" : str(me, "head_image"));
            cuser.addProperty("nick_name", me == null ? "" : str(me, "nick_name"));
            out.add("cuser", cuser);
        });
        on("shop/store_status", (r, out) ->
        {
            final JsonObject me = r.me();
            if (r.has("status"))
            {
                if (num(me, "store_status") == 0)
                    throw new Req.Fail("请先申请开店");
                me.addProperty("is_show_shop", r.i("status") == 1 ? 1 : 0);
            }
            out.addProperty("store_status", num(me, "store_status"));
            out.addProperty("status", 1);
            out.addProperty("is_show_shop", num(me, "is_show_shop"));
        });
        on("shop/store_status2", (r, out) ->
        {
            final JsonObject me = r.me();
            out.addProperty("store_status", num(me, "store_status"));
            out.addProperty("two_level_store", str(me, "two_level_store"));
        });
        on("shop/store_check", (r, out) ->
        {
            final JsonObject me = r.me();
            if (num(me, "is_authentication") != 2)
                throw new Req.Fail("请先完成实名认证");
            if (num(me, "store_status") != 0)
                throw new Req.Fail("已经提交过开店申请");
            me.addProperty("store_status", 1);
            me.addProperty("store_level", 1);
            out.addProperty("error", "申请已提交");
        });
        on("shop/store_check2", (r, out) ->
        {
            final JsonObject me = r.me();
            if (num(me, "store_status") != 1)
                throw new Req.Fail("请先开通一级小店");
            if (!str(me, "two_level_store").isEmpty())
                throw new Req.Fail("已经提交过申请");
            me.addProperty("two_level_store", "1");
            out.addProperty("error", "申请已提交");
        });
        on("shop/goods_cate", (r, out) ->
        {
            final String parent = r.s("cate_id");
            out.add("list", db().filter("goods_cates", c -> parent.equals(str(c, "parent_id"))).stream().map(Store::pub)
                    .collect(JsonArray::new, JsonArray::add, JsonArray::addAll));
        });
        on("shop/view_push_goods", (r, out) ->
        {
            final JsonObject room = db().liveRoomOf(r.need("podcast_user_id"));
            final JsonArray list = new JsonArray();
            if (room != null && !str(room, "_goods_id").isEmpty())
            {
                for (JsonElement e : goods(str(room, "user_id"), ""))
                {
                    if (str(e.getAsJsonObject(), "id").equals(str(room, "_goods_id")))
                        list.add(e);
                }
            }
            goodsPage(r, out, list);
        });
        on("many_shop/anchor_push_goods", (r, out) -> goodsPage(r, out, goods(r.has("podcast_user_id") ? r.s("podcast_user_id") : r.myId(), "")));
        on("many_shop/join_shopping", (r, out) ->
        {
            final JsonObject me = r.me();
            final JsonObject g = db().need("goods", "id", r.need("goods_id"), "商品不存在");
            db().needUser(r.need("podcast_id"));
            final long number = Math.max(1, r.l("number"));
            final JsonObject item = new JsonObject();
            item.addProperty("_user_id", str(me, "user_id"));
            item.addProperty("goods_id", str(g, "id"));
            item.addProperty("podcast_id", r.s("podcast_id"));
            item.addProperty("number", number);
            db().list("carts").add(item);
            out.addProperty("url", db().url("h5/cart?goods_id=" + str(g, "id")));
            out.addProperty("error", "已加入购物车");
        });
    }

    private static JsonArray goods(String ownerId, String keyword)
    {
        final JsonArray list = new JsonArray();
        for (JsonObject g : db().filter("goods", g -> ownerId.equals(str(g, "_owner")) && str(g, "name").contains(keyword)))
        {
            final JsonObject item = Store.pub(g);
            item.addProperty("goods_id", str(g, "id"));
            item.addProperty("type", 1);
            list.add(item);
        }
        return list;
    }

    /** A page of goods in the shape of App_shop_mystoreActModel. */
    private static void goodsPage(Req r, JsonObject out, JsonArray goods)
    {
        final List<JsonObject> items = new ArrayList<>();
        goods.forEach(e -> items.add(e.getAsJsonObject()));
        page(out, "list", items, r.page(), true);
        final JsonObject me = r.meOrNull();
        out.addProperty("shopping_cart_url", db().url("h5/cart"));
        out.addProperty("shopping_cart_num", me == null ? 0 : db().filter("carts", c -> str(c, "_user_id").equals(str(me, "user_id"))).size());
    }

    private static JsonObject myGoods(Req r)
    {
        final JsonObject g = db().need("goods", "id", r.need("goods_id"), "商品不存在");
        if (!str(g, "_owner").equals(r.myId()))
            throw new Req.Fail("不是你的商品");
        return g;
    }

    private static void registerStore()
    {
        on("shop/store_info", (r, out) ->
        {
            final JsonObject owner = db().needUser(r.need("podcast_user_id"));
            out.addProperty("store_status", num(owner, "store_status"));
            out.addProperty("is_show_shop", num(owner, "is_show_shop"));
            out.addProperty("title", str(owner, "nick_name") + "的小店");
            out.addProperty("goods_count", goods(str(owner, "user_id"), "").size());
            out.addProperty("url", db().url("h5/store?user_id=" + str(owner, "user_id")));
        });
        on("shop/mystore_goods", (r, out) -> goodsPage(r, out, goods(db().needUser(r.need("podcast_user_id")).get("user_id").getAsString(), "")));
        on("shop/podcast_goods", (r, out) ->
        {
            final JsonArray list = new JsonArray();
            for (JsonElement e : goods(db().needUser(r.need("podcast_user_id")).get("user_id").getAsString(), ""))
            {
                if (num(e.getAsJsonObject(), "is_podcast") == 1)
                    list.add(e);
            }
            goodsPage(r, out, list);
        });
        on("shop/push_goods", (r, out) ->
        {
            final JsonObject g = myGoods(r);
            final JsonObject room = db().liveRoomOf(r.myId());
            if (room == null)
                throw new Req.Fail("请先开播");
            room.addProperty("_goods_id", str(g, "id"));
            out.addProperty("error", "推送成功");
        });
        on("shop/push_podcast_goods", (r, out) ->
        {
            final JsonObject g = myGoods(r);
            g.addProperty("is_podcast", 1);
            out.addProperty("error", "已添加到直播间");
        });
        on("shop/del_goods", (r, out) ->
        {
            final JsonObject g = myGoods(r);
            g.addProperty("is_podcast", 0);
            final JsonObject room = db().liveRoomOf(r.myId());
            if (room != null && str(room, "_goods_id").equals(str(g, "id")))
                room.addProperty("_goods_id", "");
        });
        on("pai_user/open_goods_url", (r, out) ->
        {
            final JsonObject g = db().need("goods", "id", r.need("goods_id"), "商品不存在");
            db().needUser(r.need("podcast_user_id"));
            add(g, "had_seen", 1);
            out.addProperty("url", str(g, "url"));
        });
    }

    // ---------- societies ----------

    private static JsonObject societyOut(JsonObject s)
    {
        final JsonObject out = Store.pub(s);
        final JsonObject chief = db().user(str(s, "_chief"));
        final String id = str(s, "society_id");
        out.addProperty("society_chairman", chief == null ? "" : str(chief, "nick_name"));
        out.addProperty("society_captain_name", chief == null ? "" : str(chief, "nick_name"));
        out.addProperty("user_id", str(s, "_chief"));
        out.addProperty("user_count", db().filter("users", u -> str(u, "society_id").equals(id)).size());
        out.addProperty("society_user_count", db().filter("users", u -> str(u, "society_id").equals(id)).size());
        return out;
    }

    private static JsonObject memberOut(JsonObject u, JsonObject s)
    {
        final JsonObject out = new JsonObject();
        out.addProperty("user_id", str(u, "user_id"));
        out.addProperty("user_name", str(u, "nick_name"));
        out.addProperty("user_image", str(u, "head_image"));
        out.addProperty("user_sex", num(u, "sex"));
        out.addProperty("user_position", str(u, "user_id").equals(str(s, "_chief")) ? 1 : 0);
        out.addProperty("fans_count", db().fansCount(str(u, "user_id")));
        final JsonObject room = db().liveRoomOf(str(u, "user_id"));
        out.addProperty("live_in", room == null ? 0 : 1);
        out.addProperty("room_id", room == null ? 0 : num(room, "room_id"));
        return out;
    }

    private static JsonObject mySociety(Req r, boolean chief)
    {
        final JsonObject s = db().need("societies", "society_id", r.need("society_id"), "公会不存在");
        if (chief && !str(s, "_chief").equals(r.myId()))
            throw new Req.Fail("只有会长可以操作");
        return s;
    }

    private static void registerSociety()
    {
        on("society/app_society_list", (r, out) ->
        {
            final String keyword = r.s("keyword");
            page(out, "list", db().filter("societies", s -> str(s, "society_name").contains(keyword)).stream().map(ActsMore::societyOut)
                    .collect(Collectors.toList()), r.page(), true);
        });
        on("society/app_create", (r, out) ->
        {
            final JsonObject me = r.me();
            if (num(me, "society_id") != 0)
                throw new Req.Fail("你已经加入了公会");
            final String name = r.need("society_name");
            if (db().find("societies", "society_name", name) != null)
                throw new Req.Fail("公会名称已存在");
            final JsonObject s = new JsonObject();
            s.addProperty("society_id", db().nextId("societies", "society_id"));
            s.addProperty("society_name", name);
            s.addProperty("society_image", Acts.toUrl(r.need("society_image")));
            s.addProperty("society_explain", r.s("society_explain"));
            s.addProperty("society_code", r.s("society_code"));
            s.addProperty("gh_status", 1);
            s.addProperty("_chief", str(me, "user_id"));
            s.add("_apply_join", new JsonArray());
            s.add("_apply_out", new JsonArray());
            db().list("societies").add(s);
            me.addProperty("society_id", num(s, "society_id"));
            me.addProperty("society_chieftain", 1);
            out.addProperty("society_id", num(s, "society_id"));
        });
        on("society/app_society_details", (r, out) ->
        {
            final JsonObject s = mySociety(r, false);
            final String id = str(s, "society_id");
            final int type = r.i("type");
            final List<JsonObject> users;
            if (type == 1 || type == 2)
            {
                final String key = type == 1 ? "_apply_join" : "_apply_out";
                users = new ArrayList<>();
                for (JsonElement e : s.getAsJsonArray(key))
                    users.add(db().user(e.getAsString()));
                users.removeIf(u -> u == null);
            } else
                users = db().filter("users", u -> str(u, "society_id").equals(id));
            out.add("society_info", societyOut(s));
            page(out, "list", users.stream().map(u -> memberOut(u, s)).collect(Collectors.toList()), r.page(), true);
        });
        on("society/app_join", (r, out) ->
        {
            final JsonObject me = r.me();
            final JsonObject s = mySociety(r, false);
            if (num(me, "society_id") != 0)
                throw new Req.Fail("你已经加入了公会");
            if (!Store.has(s, "_apply_join", str(me, "user_id")))
                Store.toggle(s, "_apply_join", str(me, "user_id"));
            out.addProperty("error", "申请已提交，等待会长审核");
        });
        on("society/app_out", (r, out) ->
        {
            final JsonObject me = r.me();
            final JsonObject s = mySociety(r, false);
            if (!str(me, "society_id").equals(str(s, "society_id")))
                throw new Req.Fail("你不是该公会成员");
            if (str(s, "_chief").equals(str(me, "user_id")))
                throw new Req.Fail("会长不能退出公会");
            if (!Store.has(s, "_apply_out", str(me, "user_id")))
                Store.toggle(s, "_apply_out", str(me, "user_id"));
            out.addProperty("error", "申请已提交，等待会长审核");
        });
        final BackendServer.Act check = (r, out) ->
        {
            final JsonObject s = mySociety(r, true);
            final boolean join = "app_join_check".equals(r.s("act"));
            final String key = join ? "_apply_join" : "_apply_out";
            final JsonObject u = db().needUser(r.need("r_user_id"));
            if (!Store.has(s, key, str(u, "user_id")))
                throw new Req.Fail("申请不存在");
            Store.toggle(s, key, str(u, "user_id"));
            if (r.i("agree") == 1)
                u.addProperty("society_id", join ? num(s, "society_id") : 0);
        };
        on("society/app_join_check", check);
        on("society/app_out_check", check);
        on("society/app_member_del", (r, out) ->
        {
            final JsonObject s = mySociety(r, true);
            final JsonObject u = db().needUser(r.need("r_user_id"));
            if (!str(u, "society_id").equals(str(s, "society_id")) || u.get("user_id").getAsString().equals(str(s, "_chief")))
                throw new Req.Fail("不能移除该成员");
            u.addProperty("society_id", 0);
        });
        on("society/app_save", (r, out) ->
        {
            final JsonObject s = mySociety(r, true);
            if (r.has("society_image"))
                s.addProperty("society_image", Acts.toUrl(r.s("society_image")));
            if (r.has("society_name"))
                s.addProperty("society_name", r.s("society_name"));
            if (r.has("society_explain"))
                s.addProperty("society_explain", r.s("society_explain"));
        });
    }

    // ---------- plugins, beauty, payment ----------

    private static void registerOther()
    {
        on("app/plugin_init", (r, out) ->
        {
            r.me();
            out.add("list", db().list("plugins").deepCopy());
            out.addProperty("rs_count", db().list("plugins").size());
        });
        on("app/plugin_status", (r, out) ->
        {
            final JsonObject plugin = db().need("plugins", "id", r.need("plugin_id"), "插件不存在");
            final JsonObject room = db().liveRoomOf(r.myId());
            final boolean busy = room != null && num(plugin, "type") == 1 && num(room, "is_gaming") == 1
                    && !str(room, "_game_id").equals(str(plugin, "child_id"));
            out.addProperty("is_enable", busy ? 0 : 1);
        });
        on("beauty/sticker_list", (r, out) -> out.add("list", db().list("stickers").deepCopy()));
        on("pay/recharge", (r, out) ->
        {
            r.me();
            out.add("pay_list", db().list("pay_list").deepCopy());
            out.add("rule_list", db().list("recharge_rules").deepCopy());
            out.addProperty("show_other", 1);
            out.addProperty("rate", num(db().config(), "recharge_rate"));
        });
        on("pay/pay", (r, out) ->
        {
            final JsonObject me = r.me();
            final JsonObject way = db().need("pay_list", "id", r.need("pay_id"), "支付方式不存在");
            final long money;
            if (r.i("rule_id") > 0)
                money = num(db().need("recharge_rules", "id", r.s("rule_id"), "充值选项不存在"), "money");
            else
                money = r.l("money");
            if (money <= 0)
                throw new Req.Fail("请输入充值金额");
            final JsonObject order = new JsonObject();
            order.addProperty("order_id", String.valueOf(db().nextId("orders", "order_id")));
            order.addProperty("user_id", str(me, "user_id"));
            order.addProperty("money", money);
            order.addProperty("pay_status", 0);
            db().list("orders").add(order);
            final JsonObject pay = new JsonObject();
            pay.addProperty("pay_sdk_type", str(way, "class_name"));
            final JsonObject config = new JsonObject();
            config.addProperty("order_id", str(order, "order_id"));
            config.addProperty("money", money);
            pay.addProperty("config", config.toString());
            out.add("pay", pay);
        });
        on("games/exchange_rate", (r, out) -> out.addProperty("exchange_rate", db().config().get("exchange_rate").getAsDouble()));
    }
}
