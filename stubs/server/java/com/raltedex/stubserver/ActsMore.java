/*
 * Part of the stand-in for the app's own backend (see BackendServer): fans groups, party seats, red
 * envelopes, paid live, games, PK, daily tasks, plugins, mounts, shop, societies and payment.
 */
package com.raltedex.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.tencent.imsdk.TIMGroupManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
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

    static int rank(JsonObject f)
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
            page(out, "fans_info", mine.stream().map(f -> fansOut(f, false)).collect(Collectors.toList()), r.page(), "page_info");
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
            // the join dialog titles itself with the anchor's group from fans_info, for members and non-members alike
            final JsonObject none = new JsonObject();
            none.addProperty("anchor_id", anchorId);
            out.add("fans_info", fansOut(f != null ? f : none, false));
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
            final JsonObject live = db().liveRoomOf(str(anchor, "user_id"));
            if (live != null)
            {
                final JsonObject msg = new JsonObject();
                msg.addProperty("fans_name", str(anchor, "fans_name"));
                msg.addProperty("total_member", db().filter("fans", x -> str(x, "anchor_id").equals(str(anchor, "user_id"))).size());
                ImPush.room(live, 108, msg, me);
            }
            // the room the user watches learns he joined (the app gates fans-only gifts on it)
            out.addProperty("room_user_info", Acts.roomUserInfo(anchor, str(me, "user_id")));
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
            // type 1 (the anchor's "new" tab): newest members first; else by intimacy
            if (r.i("type") == 1)
                members.sort((a, b) -> str(b, "join_time").compareTo(str(a, "join_time")));
            else
                members.sort((a, b) -> Long.compare(num(b, "intimacy"), num(a, "intimacy")));
            final String today = Store.now().substring(0, 10);
            out.addProperty("fans_count", String.valueOf(members.size()));
            out.addProperty("fans_today_count", String.valueOf(members.stream().filter(f -> str(f, "join_time").startsWith(today)).count()));
            out.addProperty("fans_name", str(anchor, "fans_name"));
            out.addProperty("head_image", str(anchor, "head_image"));
            page(out, "fans_info", members.stream().map(f -> fansOut(f, true)).collect(Collectors.toList()), r.page(), "has_next");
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
            item.addProperty("status", Store.has(room, "_locked", String.valueOf(i)) ? 0 : 1);
            item.addProperty("party_list_count", applies(room).size());
            if (seat != null && db().user(str(seat, "user_id")) != null)
                item.add("user", db().userOut(db().user(str(seat, "user_id")), null));
            list.add(item);
        }
        info.addProperty("party_list_count", applies(room).size());
        info.addProperty("party_image", str(room, "party_image"));
        info.add("list", list);
        // the anchor's own mic (0 on, 1 off, as set_mic_status sets it)
        info.addProperty("mic_status", num(room, "_mic_status"));
        return info;
    }

    /** Tells a party room's group its seats and queue (CustomMsgPartyInfo, party_type 0). */
    private static void pushSeats(JsonObject room)
    {
        final JsonObject msg = new JsonObject();
        msg.addProperty("party_type", 0);
        msg.add("party_info", partyInfo(room));
        ImPush.room(room, 104, msg, null);
    }

    /**
     * Tells a party room's group what happened to a user at a seat (party_type 1 the anchor agreed,
     * 2 invited, 3 the user answered, 4 left); info is the seat as the app's SeatInfoModel.
     */
    private static void pushSeat(JsonObject room, int partyType, String userId, JsonObject info, String desc)
    {
        final JsonObject msg = new JsonObject();
        msg.addProperty("party_type", partyType);
        msg.addProperty("to_user_id", Integer.parseInt(userId));
        msg.addProperty("desc", desc);
        if (info != null)
        {
            msg.addProperty("location_id", Integer.parseInt(str(info, "location_id")));
            msg.add("location_info", info);
        }
        ImPush.room(room, 104, msg, null);
    }

    /** A seat (1..SEATS) as the app's SeatInfoModel. */
    private static JsonObject seatInfo(JsonObject room, String locationId)
    {
        return partyInfo(room).getAsJsonArray("list").get(Integer.parseInt(locationId) - 1).getAsJsonObject();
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
        // is_on: the user has applied (the apply view then offers to cancel) or holds a seat
        final JsonObject mine = seat(room, r.myId());
        final JsonObject applied = applies(room).stream().filter(a -> str(a, "user_id").equals(r.myId())).findFirst().orElse(null);
        out.addProperty("is_on", mine == null && applied == null ? 0 : 1);
        out.addProperty("on_location_id", mine != null ? str(mine, "location_id") : applied != null ? str(applied, "location_id") : "");
        if (!location.isEmpty())
        {
            final JsonObject seat = seatAt(room, location);
            final JsonObject info = new JsonObject();
            info.addProperty("location_id", Integer.parseInt(location));
            info.addProperty("mic_status", seat == null ? 0 : num(seat, "mic_status"));
            info.addProperty("status", Store.has(room, "_locked", location) ? 0 : 1);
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
            pushSeats(room);
            out.addProperty("error", "已申请上麦，等待房主同意");
        });
        // the anchor reviews the queue; a viewer sees it in the apply view
        on("video/join_party_list", (r, out) -> partyList(r, partyRoom(r), out));
        on("video/set_mic_status", (r, out) ->
        {
            final JsonObject room = partyRoom(r);
            // the anchor's mic is the room's; a viewer's that of his seat
            final JsonObject seat = str(room, "user_id").equals(r.myId()) ? room : seat(room, r.myId());
            if (seat == null)
                throw new Req.Fail("你不在麦上");
            seat.addProperty(seat == room ? "_mic_status" : "mic_status", r.i("mic_status") == 1 ? 1 : 0);
            out.addProperty("mic_status", r.i("mic_status") == 1 ? 1 : 0);
            pushSeats(room);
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
            {
                takeSeat(room, str(apply, "user_id"), str(apply, "location_id"));
                pushSeat(room, 1, str(apply, "user_id"), seatInfo(room, str(seat(room, str(apply, "user_id")), "location_id")), "房主同意了你的上麦申请");
            }
            pushSeats(room);
        });
        on("video/invite_user", (r, out) ->
        {
            final JsonObject room = myPartyRoom(r);
            final String to = r.need("user_id");
            if (!Store.has(room, "_viewers", to))
                throw new Req.Fail("对方不在直播间");
            if (!Store.has(room, "_invite_seat", to))
                Store.toggle(room, "_invite_seat", to);
            pushSeat(room, 2, to, null, "房主邀请你上麦");
        });
        on("video/party_user_reply", (r, out) ->
        {
            final JsonObject room = partyRoom(r);
            final String id = r.myId();
            if (!Store.has(room, "_invite_seat", id))
                throw new Req.Fail("没有收到上麦邀请");
            Store.toggle(room, "_invite_seat", id);
            final String name = r.me().get("nick_name").getAsString();
            if (r.i("is_agree") == 1)
            {
                takeSeat(room, id, "");
                pushSeat(room, 3, id, seatInfo(room, str(seat(room, id), "location_id")), name + "接受了上麦邀请");
                pushSeats(room);
            } else
            {
                for (int i = 1; i <= SEATS; i++)
                {
                    if (seatAt(room, String.valueOf(i)) == null)
                    {
                        pushSeat(room, 3, id, seatInfo(room, String.valueOf(i)), name + "拒绝了上麦邀请");
                        break;
                    }
                }
            }
        });
        on("video/join_party_cancel", (r, out) ->
        {
            final JsonObject room = partyRoom(r);
            final String id = r.myId();
            if (!Store.removeIf(room.getAsJsonArray("_apply"), e -> str(e, "user_id").equals(id)))
                throw new Req.Fail("没有上麦申请");
            pushSeats(room);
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
            final JsonObject info = seatInfo(room, str(seat, "location_id"));
            room.getAsJsonArray("_seats").remove(seat);
            pushSeat(room, 4, who, info, who.equals(r.myId()) ? "你已下麦" : "你已被房主请下麦");
            pushSeats(room);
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
            pushSeats(room);
        });
        on("video/location_on", (r, out) ->
        {
            final JsonObject room = myPartyRoom(r);
            final String location = String.valueOf(r.needI("location_id"));
            if (Store.has(room, "_locked", location))
                Store.toggle(room, "_locked", location);
            pushSeats(room);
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
            pushSeats(room);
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
        // when grabbing starts, in unix seconds (the app counts down to it)
        out.addProperty("red_start_time", String.valueOf(num(red, "_open_at")));
        out.addProperty("red_diamonds", String.valueOf(num(red, "diamonds")));
        out.addProperty("red_diamonds_name", str(db().config(), "diamond_name"));
        out.addProperty("red_total_red_number", num(red, "number"));
        final long left = Math.max(0, num(red, "_open_at") - Store.millis() / 1000);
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
            // type 0: lucky, the total is split at random; 1: the same amount in each envelope
            final long total = type == 0 ? r.needL("diamonds") : r.needL("one_diamonds") * number;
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
            red.addProperty("_open_at", Store.millis() / 1000 + (r.i("time_type") == 1 ? 60 : 0));
            red.add("_records", new JsonArray());
            db().list("reds").add(red);
            ImPush.room(room, 100, redMsg(red), me);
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
            if (num(red, "_open_at") > Store.millis() / 1000)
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
            else if (num(red, "type") == 0)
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
            // the opened envelope shows this text as its result
            out.addProperty("error", "恭喜你抢到" + got + str(db().config(), "diamond_name"));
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
                records.add(Store.pick(e.getAsJsonObject(), "nick_name diamonds"));
                got |= str(e.getAsJsonObject(), "user_id").equals(str(me, "user_id"));
            }
            data.addProperty("is_red", got ? 1 : 0);
            page(data, "record_list", records, r.page(), "page_info");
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
            final JsonObject start = new JsonObject();
            start.addProperty("desc", (type == 1 ? "主播开启了按场收费，本场" : "主播开启了按时收费，每分钟") + fee + str(db().config(), "diamond_name"));
            ImPush.room(room, type == 1 ? 40 : 32, start, r.me());
            out.addProperty("live_fee", fee);
            out.addProperty("live_pay_type", type);
            out.addProperty("pay_type", type);
            out.addProperty("live_viewer", db().watchers(room));
            out.addProperty("count_down", COUNT_DOWN);
        });
        on("live/live_pay_deduct", (r, out) ->
        {
            final JsonObject me = r.me();
            final JsonObject room = Acts.liveRoom(r);
            if (num(room, "is_live_pay") != 1)
                throw new Req.Fail("不是付费直播");
            final long fee = num(room, "live_fee");
            final boolean scene = num(room, "live_pay_type") == 1;
            out.addProperty("live_fee", fee);
            out.addProperty("on_live_pay", 1);
            final boolean low = num(me, "diamonds") < fee;
            out.addProperty("is_diamonds_low", low ? 1 : 0);
            JsonObject log = db().filter("pay_log", x -> str(x, "user_id").equals(str(me, "user_id")) && num(x, "_room_id") == num(room, "room_id"))
                    .stream().findFirst().orElse(null);
            // a scene is paid once; a minute once a minute, however often the app asks within it
            final boolean paid = scene ? Store.has(room, "_paid", str(me, "user_id"))
                    : log != null && Store.millis() - num(log, "_charged_at") < COUNT_DOWN * 1000L;
            // a viewer who agreed but can't pay this time is answered with is_recharge=1, not charged
            final boolean due = r.i("is_agree") == 1 && !paid;
            if (due && !low)
            {
                Acts.give(me, str(room, "user_id"), room, fee, "live_pay", 1);
                if (!Store.has(room, "_paid", str(me, "user_id")))
                    Store.toggle(room, "_paid", str(me, "user_id"));
                if (log == null)
                {
                    log = Store.pick(me, "user_id nick_name sex user_level");
                    log.addProperty("_anchor_id", str(room, "user_id"));
                    log.addProperty("_room_id", num(room, "room_id"));
                    log.addProperty("live_pay_type", num(room, "live_pay_type"));
                    log.addProperty("start_time", Store.now());
                    db().list("pay_log").add(log);
                }
                add(log, "total_diamonds", fee);
                add(log, "_minutes", scene ? 0 : 1);
                log.addProperty("total_time_format", scene ? "整场" : num(log, "_minutes") + "分钟");
                log.addProperty("_charged_at", Store.millis());
            }
            out.addProperty("is_recharge", due && low ? 1 : 0);
            out.addProperty("msg", scene ? "本场直播收费" + fee + str(db().config(), "diamond_name") : "本直播每分钟收费" + fee + str(db().config(), "diamond_name"));
            out.addProperty("count_down", scene ? 0 : COUNT_DOWN);
            out.addProperty("total_time", log == null ? 0 : num(log, "_minutes") * 60);
            out.addProperty("diamonds", num(me, "diamonds"));
        });
        on("live/pay_cont", (r, out) ->
        {
            final String id = r.myId();
            final boolean anchor = r.i("type") == 1;
            // the row names the other side: the viewer who paid the anchor, the anchor a viewer paid
            final List<JsonObject> items = db().filter("pay_log", x -> (anchor ? str(x, "_anchor_id") : str(x, "user_id")).equals(id)
                    && num(x, "live_pay_type") == r.i("live_pay_type"))
                    .stream().map(x ->
                    {
                        final JsonObject item = Store.pub(x);
                        if (!anchor)
                        {
                            final JsonObject paid = Store.pick(db().needUser(str(x, "_anchor_id")), "user_id nick_name sex user_level");
                            paid.keySet().forEach(key -> item.add(key, paid.get(key)));
                        }
                        return item;
                    }).collect(Collectors.toList());
            page(out, "data", items, r.page(), "page");
        });
    }

    /** Seconds a viewer of a per-minute paid live watches before the next charge. */
    private static final int COUNT_DOWN = 60;

    // ---------- games ----------

    /** The balance games use: coins when the game currency is on, else diamonds. */
    private static String currency()
    {
        return num(db().init(), "open_game_currency") == 1 ? "coin" : "diamonds";
    }

    private static JsonObject currentGame(JsonObject room)
    {
        return str(room, "_game_log").isEmpty() ? null : db().find("game_logs", "game_log_id", str(room, "_game_log"));
    }

    /** The bets of a round per area (1..3), of one user or of all when userId is null. */
    private static JsonArray bets(JsonObject log, String userId)
    {
        final long[] sums = new long[3];
        for (JsonObject bet : db().filter("game_bets", b -> str(b, "game_log_id").equals(str(log, "game_log_id"))
                && (userId == null || userId.equals(str(b, "user_id")))))
            sums[(int) num(bet, "bet") - 1] += num(bet, "money");
        final JsonArray array = new JsonArray();
        for (long v : sums)
            array.add(v);
        return array;
    }

    /** A round as the app's game message (CustomMsgGameData, type 39). */
    private static JsonObject gameOut(JsonObject room, JsonObject log)
    {
        final JsonObject game = db().need("games", "id", str(log, "game_id"), "游戏不存在");
        final JsonObject out = Store.pick(log, "game_id game_log_id win dices cards_data");
        out.addProperty("type", 39);
        out.addProperty("timestamp", Store.millis() / 1000);
        final boolean over = num(log, "win") > 0;
        out.addProperty("game_action", over ? 3 : 1);
        out.addProperty("game_status", over ? 2 : 1);
        out.addProperty("time", Math.max(0, num(log, "_end") - Store.millis() / 1000));
        out.add("option", game.get("option").deepCopy());
        out.add("bet_option", db().config().get("bet_option").deepCopy());
        out.add("bet", bets(log, null));
        out.addProperty("auto_start", num(room, "_auto_start"));
        final JsonObject banker = str(room, "_banker_log").isEmpty() ? null : db().find("banker_logs", "banker_log_id", str(room, "_banker_log"));
        out.addProperty("banker_status", banker != null ? 2 : num(room, "_banker_open") == 1 ? 1 : 0);
        if (banker != null)
            out.add("banker", Store.pick(banker, BANKER_KEYS));
        out.addProperty("principal", num(db().config(), "banker_min"));
        return out;
    }

    /** The fields of the app's GameBankerModel. */
    private static final String BANKER_KEYS = "banker_log_id banker_id banker_name banker_img coin";

    /** Ends the running round of a room: deals the result, pays the winning area by its multiple. */
    private static JsonObject settle(JsonObject room)
    {
        final JsonObject log = currentGame(room);
        if (log == null)
            return null;
        final JsonObject game = db().need("games", "id", str(log, "game_id"), "游戏不存在");
        int win;
        if (num(game, "_cards") == 0)
        {
            final JsonArray dices = new JsonArray();
            int sum = 0;
            for (int i = 0; i < 3; i++)
            {
                final int point = 1 + db().random(6);
                dices.add(point);
                sum += point;
            }
            log.add("dices", dices);
            win = dices.get(0).equals(dices.get(1)) && dices.get(1).equals(dices.get(2)) ? 3 : sum >= 11 ? 1 : 2;
        } else
        {
            final List<Integer> deck = new ArrayList<>();
            for (int i = 1; i <= 52; i++)
                deck.add(i);
            java.util.Collections.shuffle(deck, new java.util.Random(db().random(Integer.MAX_VALUE)));
            final JsonArray groups = new JsonArray();
            int best = -1;
            win = 1;
            for (int area = 0; area < 3; area++)
            {
                final JsonObject group = new JsonObject();
                final JsonArray cards = new JsonArray();
                int score = 0;
                for (int i = 0; i < num(game, "_cards"); i++)
                {
                    final int card = deck.remove(0);
                    cards.add(card);
                    score += (card - 1) % 13 + 1;
                }
                group.add("cards", cards);
                group.addProperty("card_type_text", score + "点");
                groups.add(group);
                if (score > best)
                {
                    best = score;
                    win = area + 1;
                }
            }
            log.add("cards_data", groups);
        }
        log.addProperty("win", win);
        final long multiple = game.getAsJsonArray("option").get(win - 1).getAsLong();
        for (JsonObject bet : db().filter("game_bets", b -> str(b, "game_log_id").equals(str(log, "game_log_id"))))
        {
            final JsonObject user = db().needUser(str(bet, "user_id"));
            final long gain = num(bet, "bet") == win ? num(bet, "money") * multiple : 0;
            add(user, currency(), gain);
            bet.addProperty("gain", gain);
        }
        room.addProperty("_game_log", "");
        // the round just dealt stays what the room's game info shows until the next starts or the game stops
        room.addProperty("_last_game_log", str(log, "game_log_id"));
        room.addProperty("is_gaming", 0);
        // the room sees the result
        ImPush.room(room, 39, gameOut(room, log), null);
        return log;
    }

    private static void startGame(JsonObject room, String gameId)
    {
        final JsonObject game = db().need("games", "id", gameId, "游戏不存在");
        settle(room);
        final JsonObject log = new JsonObject();
        log.addProperty("game_log_id", db().nextId("game_logs", "game_log_id"));
        log.addProperty("game_id", Integer.parseInt(str(game, "id")));
        log.addProperty("room_id", num(room, "room_id"));
        log.addProperty("podcast_id", str(room, "user_id"));
        log.addProperty("win", 0);
        log.addProperty("_end", Store.millis() / 1000 + num(game, "time"));
        db().list("game_logs").add(log);
        room.addProperty("_game_log", str(log, "game_log_id"));
        room.addProperty("_game_id", str(game, "id"));
        room.addProperty("is_gaming", 1);
        room.addProperty("game_name", str(game, "name"));
        // the room sees the round begin; the backend's clock deals it when its betting time is over
        ImPush.room(room, 39, gameOut(room, log), null);
        ImPush.later(num(game, "time"), () -> roundOf(room));
    }

    /**
     * The round of a room, settled once its betting time is over; with auto start on, the next round begins when
     * the room has seen the result for a while.
     */
    private static JsonObject roundOf(JsonObject room)
    {
        final JsonObject log = currentGame(room);
        if (log != null && num(log, "_end") <= Store.millis() / 1000)
        {
            settle(room);
            if (num(room, "_auto_start") == 1)
                ImPush.later(RESULT_TIME, () ->
                {
                    if (num(room, "_auto_start") == 1 && currentGame(room) == null && num(room, "live_in") == 1)
                        startGame(room, str(log, "game_id"));
                });
        }
        return currentGame(room);
    }

    /** Seconds a dealt round's result shows before an auto-started round begins. */
    private static final int RESULT_TIME = 5;

    private static void registerGames()
    {
        // the seed's rooms with a game on auto start deal rounds from the server's start
        for (JsonObject room : db().filter("rooms", x -> num(x, "_auto_start") == 1 && num(x, "live_in") == 1))
            startGame(room, str(room, "_game_id"));
        ImPush.drop();
        on("games/start", (r, out) ->
        {
            final JsonObject room = myGameRoom(r);
            startGame(room, r.need("id"));
            out.addProperty("game_log_id", num(currentGame(room), "game_log_id"));
        });
        on("games/stop", (r, out) ->
        {
            final JsonObject room = myGameRoom(r);
            if (currentGame(room) == null && str(room, "_last_game_log").isEmpty())
                throw new Req.Fail("没有进行中的游戏");
            room.addProperty("_auto_start", 0);
            settle(room);
            room.addProperty("_last_game_log", "");
            final JsonObject stop = new JsonObject();
            stop.addProperty("desc", "主播停止了游戏");
            ImPush.room(room, 34, stop, r.me());
        });
        on("games/get_video", (r, out) ->
        {
            final JsonObject me = r.meOrNull();
            final JsonObject room = db().needRoom(r.needI("video_id"));
            final JsonObject round = roundOf(room);
            final JsonObject log = round != null || str(room, "_last_game_log").isEmpty() ? round
                    : db().find("game_logs", "game_log_id", str(room, "_last_game_log"));
            if (log != null)
                out.add("game", gameOut(room, log));
            out.add("user_bet", log == null || me == null ? new JsonArray() : bets(log, str(me, "user_id")));
        });
        on("games/autoStart", (r, out) ->
        {
            final JsonObject room = myGameRoom(r);
            room.addProperty("_auto_start", r.i("auto_start") == 1 ? 1 : 0);
            out.addProperty("auto_start", num(room, "_auto_start"));
        });
        on("games/bet", (r, out) ->
        {
            final JsonObject me = r.me();
            final JsonObject log = db().need("game_logs", "game_log_id", r.need("id"), "游戏不存在");
            if (num(log, "win") > 0 || num(log, "_end") <= Store.millis() / 1000)
                throw new Req.Fail("本局已停止下注");
            final int bet = r.needI("bet");
            final long money = r.needL("money");
            if (bet < 1 || bet > 3)
                throw new Req.Fail("参数错误：bet");
            if (money <= 0 || num(me, currency()) < money)
                throw new Req.Fail(("coin".equals(currency()) ? "金币" : str(db().config(), "diamond_name")) + "不足");
            add(me, currency(), -money);
            final JsonObject item = new JsonObject();
            item.addProperty("game_log_id", str(log, "game_log_id"));
            item.addProperty("user_id", str(me, "user_id"));
            item.addProperty("bet", bet);
            item.addProperty("money", money);
            db().list("game_bets").add(item);
            out.addProperty("game_currency", num(me, currency()));
            out.add("user_bet", bets(log, str(me, "user_id")));
        });
        on("games/userDiamonds", (r, out) ->
        {
            final JsonObject me = r.me();
            final JsonObject log = db().need("game_logs", "game_log_id", r.need("id"), "游戏不存在");
            out.addProperty("game_log_id", num(log, "game_log_id"));
            out.addProperty("gain", db().filter("game_bets", b -> str(b, "game_log_id").equals(str(log, "game_log_id"))
                    && str(b, "user_id").equals(str(me, "user_id"))).stream().mapToLong(b -> num(b, "gain")).sum());
            // the gifts the winner may send to the anchor: the room's live gifts
            final JsonArray gifts = new JsonArray();
            for (JsonObject gift : db().filter("gifts", g -> Store.has(g, "_types", "live")))
                gifts.add(Store.pub(gift));
            out.add("gift_list", gifts);
        });
        on("games/log", (r, out) ->
        {
            final String gameId = r.need("game_id");
            final String podcast = r.s("podcast_id");
            final JsonArray data = new JsonArray();
            final List<JsonObject> logs = db().filter("game_logs", x -> str(x, "game_id").equals(gameId) && num(x, "win") > 0
                    && (podcast.isEmpty() || podcast.equals(str(x, "podcast_id"))));
            for (int i = logs.size() - 1; i >= 0; i--)
                data.add(num(logs.get(i), "win"));
            out.add("data", data);
        });
        on("games/exchange_coin", (r, out) ->
        {
            final JsonObject me = r.me();
            final long diamonds = r.needL("diamonds");
            db().pay(me, diamonds);
            add(me, "coin", (long) (diamonds * db().config().get("exchange_rate").getAsDouble()));
            out.addProperty("diamonds", num(me, "diamonds"));
            out.addProperty("coins", num(me, "coin"));
        });
        on("games/openBanker", (r, out) ->
        {
            final JsonObject room = myGameRoom(r);
            room.addProperty("_banker_open", 1);
            bankerMsg(room, 1, null);
        });
        on("games/stopBanker", (r, out) ->
        {
            final JsonObject room = myGameRoom(r);
            final JsonObject banker = str(room, "_banker_log").isEmpty() ? null : db().find("banker_logs", "banker_log_id", str(room, "_banker_log"));
            if (banker != null)
            {
                add(db().needUser(str(banker, "banker_id")), currency(), num(banker, "coin"));
                banker.addProperty("_status", 2);
            }
            room.addProperty("_banker_open", 0);
            room.addProperty("_banker_log", "");
            bankerMsg(room, 4, null);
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
            banker.addProperty("banker_id", str(me, "user_id"));
            banker.addProperty("banker_name", str(me, "nick_name"));
            banker.addProperty("banker_img", str(me, "head_image"));
            banker.addProperty("coin", coin);
            banker.addProperty("_room_id", num(room, "room_id"));
            banker.addProperty("_status", 0);
            db().list("banker_logs").add(banker);
            out.addProperty("coin", num(me, currency()));
            bankerMsg(room, 2, banker);
        });
        on("games/getBankerList", (r, out) ->
        {
            final JsonObject room = myGameRoom(r);
            final JsonArray list = new JsonArray();
            for (JsonObject b : db().filter("banker_logs", b -> num(b, "_room_id") == num(room, "room_id") && num(b, "_status") == 0))
                list.add(Store.pick(b, BANKER_KEYS));
            out.add("banker_list", list);
        });
        on("games/chooseBanker", (r, out) ->
        {
            final JsonObject room = myGameRoom(r);
            final JsonObject banker = db().need("banker_logs", "banker_log_id", r.need("banker_log_id"), "申请不存在");
            if (num(banker, "_room_id") != num(room, "room_id") || num(banker, "_status") != 0)
                throw new Req.Fail("申请已失效");
            banker.addProperty("_status", 1);
            room.addProperty("_banker_log", str(banker, "banker_log_id"));
            bankerMsg(room, 3, banker);
        });
    }

    /** Tells a room's group about its banker (CustomMsgGameBanker, type 43): 1 open, 2 applied, 3 chosen, 4 stopped. */
    private static void bankerMsg(JsonObject room, int action, JsonObject banker)
    {
        final JsonObject msg = new JsonObject();
        msg.addProperty("action", action);
        if (banker != null)
            msg.add("banker", Store.pick(banker, BANKER_KEYS));
        ImPush.room(room, 43, msg, null);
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
            java.util.Collections.shuffle(rooms, new java.util.Random(db().random(Integer.MAX_VALUE)));
            out.add("list", db().usersOut(rooms.stream().map(x -> db().needUser(str(x, "user_id"))).collect(Collectors.toList()), r.me()));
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
                items.add(db().userOut(anchor, me));
            }
            page(out, "list", items, r.page(), "has_next");
        });
        on("video/check_lianmai_pk", (r, out) -> pkRooms(r, r.need("to_user_id")));
        on("video/lianmai_pk_start", (r, out) ->
        {
            final JsonObject other = db().needRoom(r.needI("room_id"));
            final JsonObject[] rooms = pkRooms(r, str(other, "user_id"));
            // lianmai_time is in minutes
            final long time = Math.max(1, r.l("lianmai_time")) * 60;
            for (int i = 0; i < 2; i++)
            {
                rooms[i].addProperty("_pk_with", num(rooms[1 - i], "room_id"));
                rooms[i].addProperty("_pk_start_ticket", num(rooms[i], "_ticket"));
                rooms[i].addProperty("_pk_end", Store.millis() / 1000 + time);
                rooms[i].addProperty("is_pk", 1);
            }
            for (int i = 0; i < 2; i++)
            {
                final JsonObject item = new JsonObject();
                item.addProperty("play_rtmp_acc", str(db().config(), "play_base") + num(rooms[i], "room_id") + "_acc");
                final JsonObject params = new JsonObject();
                params.add("play_item", item);
                out.add(i == 0 ? "pk_params" : "to_pk_params", params);
            }
            // both rooms see the PK begin; the backend's clock ends it
            pkMsg(rooms, 95, pkData(rooms));
            final long end = num(rooms[0], "_pk_end");
            ImPush.later(time, () -> pkResult(rooms[0], end));
        });
        on("video/lianmai_pk_stop", (r, out) ->
        {
            final JsonObject mine = db().liveRoomOf(r.myId());
            if (mine == null || str(mine, "_pk_with").isEmpty())
                throw new Req.Fail("没有进行中的PK");
            pkFinish(mine, num(mine, "_pk_end"));
        });
    }

    /** The PK of two rooms as the app's PKDuringData: the seconds left and each anchor's tickets since it began. */
    private static JsonObject pkData(JsonObject[] rooms)
    {
        final JsonObject data = new JsonObject();
        data.addProperty("time", Math.max(0, num(rooms[0], "_pk_end") - Store.millis() / 1000));
        final JsonArray list = new JsonArray();
        for (JsonObject room : rooms)
        {
            final JsonObject item = Store.pick(db().needUser(str(room, "user_id")), "user_id nick_name head_image");
            item.addProperty("ticket", num(room, "_ticket") - num(room, "_pk_start_ticket"));
            list.add(item);
        }
        data.add("list", list);
        return data;
    }

    /** A room and the room it is in a PK with, or null when it is in none. */
    private static JsonObject[] pkPair(JsonObject room)
    {
        final JsonObject other = str(room, "_pk_with").isEmpty() ? null : db().room(Integer.parseInt(str(room, "_pk_with")));
        return other == null ? null : new JsonObject[]{room, other};
    }

    /** A PK message (CustomMsgPKDuring 95, PKResult 96, PKFinish 97) to both rooms' groups. */
    private static void pkMsg(JsonObject[] rooms, int type, JsonObject data)
    {
        for (JsonObject room : rooms)
        {
            final JsonObject msg = new JsonObject();
            if (data != null)
                msg.add("data", data.deepCopy());
            ImPush.room(room, type, msg, null);
        }
    }

    /** A gift during a PK: both rooms see the new score. */
    static void pkScore(JsonObject room)
    {
        final JsonObject[] rooms = pkPair(room);
        if (rooms != null && num(room, "_pk_end") > Store.millis() / 1000)
            pkMsg(rooms, 95, pkData(rooms));
    }

    /** The PK that was to end at end is over: both rooms see who won, then the punish time runs. */
    private static void pkResult(JsonObject room, long end)
    {
        final JsonObject[] rooms = pkPair(room);
        if (rooms == null || num(room, "_pk_end") != end)
            return;
        final JsonObject data = pkData(rooms);
        final JsonArray list = data.getAsJsonArray("list");
        final long a = num(list.get(0).getAsJsonObject(), "ticket");
        final long b = num(list.get(1).getAsJsonObject(), "ticket");
        // the app reads 1 win, 0 lose, 2 draw
        list.get(0).getAsJsonObject().addProperty("result", a > b ? 1 : a < b ? 0 : 2);
        list.get(1).getAsJsonObject().addProperty("result", b > a ? 1 : b < a ? 0 : 2);
        final long punish = num(db().config(), "pk_punish_time");
        data.addProperty("punish_time", punish);
        pkMsg(rooms, 96, data);
        ImPush.later(punish, () -> pkFinish(room, end));
    }

    /** Ends the PK that was to end at end (stopped by an anchor or its punish time over): both rooms see it finish. */
    private static void pkFinish(JsonObject room, long end)
    {
        final JsonObject[] rooms = pkPair(room);
        if (rooms == null || num(room, "_pk_end") != end)
            return;
        for (JsonObject item : rooms)
        {
            item.addProperty("_pk_with", "");
            item.addProperty("is_pk", 0);
        }
        pkMsg(rooms, 97, null);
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
                // minutes in rooms today, the room he is in until now
                return (num(me, "_watch_ms_" + today) + (num(me, "_watch_room") == 0 ? 0 : Store.millis() - num(me, "_watch_since"))) / 60000;
            case "gift":
                return db().filter("gift_log", x -> id.equals(str(x, "from")) && str(x, "time").startsWith(today)).size();
            case "share":
                return num(me, "_shared_" + Store.today());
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
        final JsonObject out = Store.pick(task, "type mission_id title desc icon target money time max_times");
        final long target = num(task, "target");
        final long current = Math.min(target, progress(me, task));
        final long used = num(me, "_task_" + str(task, "type") + "_" + Store.now().substring(0, 10));
        out.addProperty("current", current);
        out.addProperty("progress", target == 0 ? 100 : current * 100 / target);
        out.addProperty("left_times", Math.max(0, num(task, "max_times") - used));
        return out;
    }

    /** A viewer's watching of a live room begins (ending the one he watched before). */
    static void watchStart(JsonObject me, JsonObject room)
    {
        if (num(me, "_watch_room") == num(room, "room_id"))
            return;
        watchEnd(me, 0);
        me.addProperty("_watch_room", num(room, "room_id"));
        me.addProperty("_watch_since", Store.millis());
    }

    /** A viewer leaves the room (0: any): the time since he came in counts for the day. */
    static void watchEnd(JsonObject me, long roomId)
    {
        if (num(me, "_watch_room") == 0 || roomId != 0 && num(me, "_watch_room") != roomId)
            return;
        add(me, "_watch_ms_" + Store.now().substring(0, 10), Store.millis() - num(me, "_watch_since"));
        me.addProperty("_watch_room", 0);
    }

    private static void registerTasks()
    {
        // a viewer leaves a room as the IM cloud tells: he quits its group
        TIMGroupManager.sMemberExitCallback = (userId, groupId) ->
        {
            synchronized (db())
            {
                final JsonObject user = db().user(userId);
                final JsonObject room = db().find("rooms", "group_id", groupId);
                if (user != null && room != null)
                    watchEnd(user, num(room, "room_id"));
            }
        };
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
            out.add("mission", Store.pick(taskOut(me, task), "current target progress money time max_times left_times title desc"));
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

    private static void registerShop()
    {
        on("vehicle/vehicle_list", (r, out) ->
        {
            final JsonArray list = new JsonArray();
            for (JsonObject v : db().filter("vehicles", v -> num(v, "fans_rank") == 0))
            {
                final JsonObject item = Store.pick(v, "vehicle_id name icon");
                item.addProperty("money", str(v, "price"));
                list.add(item);
            }
            out.add("list", list);
        });
        on("vehicle/vehicle_show", (r, out) ->
        {
            final JsonObject v = Store.pick(db().need("vehicles", "vehicle_id", r.need("vehicle_id"), "坐骑不存在"), "vehicle_id name icon open_time");
            for (JsonElement e : v.getAsJsonArray("open_time"))
                e.getAsJsonObject().remove("time_desc");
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
                owned.addProperty("expire_time", Store.today().toString());
                db().list("user_vehicles").add(owned);
            }
            owned.addProperty("expire_time", java.time.LocalDate.parse(str(owned, "expire_time")).plusDays(num(option, "time")).toString());
            out.addProperty("error", "购买成功");
        });
        on("vehicle/user_vehicle", (r, out) ->
        {
            final String id = r.myId();
            out.add("list", db().filter("user_vehicles", x -> id.equals(str(x, "user_id"))).stream().map(x -> Store.pick(x, "pay_id name icon expire_time is_use"))
                    .collect(JsonArray::new, JsonArray::add, JsonArray::addAll));
        });
        on("vehicle/employ_vehicle", (r, out) ->
        {
            final String id = r.myId();
            final String payId = r.need("pay_id");
            // a fans-club mount is "<anchor>_<vehicle>" (vehicle/user_fans_vehicle), kept on the user's fans record
            final List<JsonObject> clubs = db().filter("fans", f -> id.equals(str(f, "user_id")) && payId.startsWith(str(f, "anchor_id") + "_"));
            final JsonObject owned = clubs.isEmpty() ? db().need("user_vehicles", "pay_id", payId, "坐骑不存在") : null;
            if (owned != null && !str(owned, "user_id").equals(id))
                throw new Req.Fail("不是你的坐骑");
            final String vehicle = clubs.isEmpty() ? null : payId.substring(payId.indexOf('_') + 1);
            final boolean use = owned != null ? num(owned, "is_use") == 0 : !vehicle.equals(str(clubs.get(0), "_vehicle"));
            for (JsonObject x : db().filter("user_vehicles", x -> id.equals(str(x, "user_id"))))
                x.addProperty("is_use", 0);
            for (JsonObject f : db().filter("fans", f -> id.equals(str(f, "user_id"))))
                f.remove("_vehicle");
            if (owned != null)
                owned.addProperty("is_use", use ? 1 : 0);
            else if (use)
                clubs.get(0).addProperty("_vehicle", vehicle);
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

        on("shop/mystore", (r, out) -> out.add("list", pickAll(goods(r.need("podcast_user_id"), ""), SELL_KEYS)));
        on("shop/store_index", (r, out) ->
        {
            final JsonObject me = r.meOrNull();
            final JsonObject owner = db().needUser(r.need("podcast_user_id"));
            final JsonArray all = goods(str(owner, "user_id"), r.s("keyword"));
            final List<JsonObject> items = new ArrayList<>();
            all.forEach(e -> items.add(e.getAsJsonObject()));
            page(out, "list", items.stream().map(x -> Store.pick(x, SELL_KEYS)).collect(Collectors.toList()), r.page(), "page");
            out.addProperty("title_desc", str(owner, "nick_name") + "的小店");
            final JsonObject podcast = new JsonObject();
            podcast.add("user", db().userOut(owner, me));
            podcast.addProperty("has_admin", me == owner ? 1 : 0);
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
            storeStatus(me, num(me, "store_status"), out);
        });
        on("shop/store_status2", (r, out) ->
        {
            final JsonObject me = r.me();
            storeStatus(me, str(me, "two_level_store").isEmpty() ? 0 : 1, out);
        });
        on("shop/store_check", (r, out) ->
        {
            final JsonObject me = r.me();
            if (num(me, "store_status") == 2)
                throw new Req.Fail("小店已开通");
            final JsonObject status = new JsonObject();
            storeStatus(me, 0, status);
            for (JsonElement e : status.getAsJsonObject("status_array").getAsJsonArray("list"))
            {
                if (num(e.getAsJsonObject(), "status") != 1)
                    throw new Req.Fail("请先" + str(e.getAsJsonObject(), "title"));
            }
            // no reviewer here: an application that meets the conditions opens the store at once
            me.addProperty("store_status", 2);
            me.addProperty("store_level", 1);
            me.addProperty("is_show_shop", 1);
            out.addProperty("error", "小店已开通");
        });
        on("shop/store_check2", (r, out) ->
        {
            final JsonObject me = r.me();
            if (num(me, "store_status") != 2)
                throw new Req.Fail("请先开通一级小店");
            if (!str(me, "two_level_store").isEmpty())
                throw new Req.Fail("已经提交过申请");
            me.addProperty("two_level_store", "1");
            out.addProperty("error", "申请已提交");
        });
        on("shop/goods_cate", (r, out) ->
        {
            if (r.has("cate_id"))
                db().need("goods_cates", "id", r.s("cate_id"), "分类不存在");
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
            final JsonObject live = db().liveRoomOf(r.s("podcast_id"));
            if (live != null)
            {
                // the anchor's room sees who is buying (CustomMsgMerchantShopping)
                final JsonObject msg = new JsonObject();
                msg.addProperty("desc", str(me, "nick_name") + "正在购买" + str(g, "name"));
                msg.addProperty("icon", str(me, "head_image"));
                ImPush.room(live, 102, msg, me);
            }
            out.addProperty("shopping_cart_num", db().filter("carts", c -> str(c, "_user_id").equals(str(me, "user_id"))).size());
            out.addProperty("error", "已加入购物车");
        });
    }

    /** The fields of the app's SellItemModel (and RecommendItemModel). */
    private static final String SELL_KEYS = "id name description price imgs had_seen url is_podcast";

    /** The goods of a store, all keys. */
    private static JsonArray goods(String ownerId, String keyword)
    {
        final JsonArray list = new JsonArray();
        for (JsonObject g : db().filter("goods", g -> ownerId.equals(str(g, "_owner")) && str(g, "name").contains(keyword)))
        {
            final JsonObject item = Store.pub(g);
            item.addProperty("goods_id", str(g, "id"));
            item.addProperty("type", num(g, "is_podcast"));
            list.add(item);
        }
        return list;
    }

    private static JsonArray pickAll(JsonArray items, String keys)
    {
        final JsonArray out = new JsonArray();
        items.forEach(e -> out.add(Store.pick(e.getAsJsonObject(), keys)));
        return out;
    }

    /** StoreStatusModel: the state of the (first or second level) store and what opening it needs. */
    private static void storeStatus(JsonObject me, long status, JsonObject out)
    {
        out.addProperty("store_status", status);
        out.addProperty("status_str", "");
        final JsonObject array = new JsonObject();
        array.addProperty("title", "开通小店");
        array.addProperty("additional_desc", "满足以下条件即可申请");
        array.addProperty("privilege_desc", "开店后可在直播间推送商品");
        final JsonArray list = new JsonArray();
        final String id = str(me, "user_id");
        final boolean[] met = {!db().filter("videos", v -> id.equals(str(v, "user_id"))).isEmpty(), num(me, "is_authentication") == 2};
        final String[] titles = {"发布一个小视频", "完成实名认证"};
        for (int i = 0; i < 2; i++)
        {
            final JsonObject item = new JsonObject();
            item.addProperty("img", db().url("img/store_cond_" + (i + 1) + ".png"));
            item.addProperty("title", titles[i]);
            item.addProperty("content", titles[i]);
            item.addProperty("status_str", met[i] ? "已完成" : "去完成");
            item.addProperty("status", met[i] ? 1 : 0);
            item.addProperty("type", i + 1);
            list.add(item);
        }
        array.add("list", list);
        out.add("status_array", array);
    }

    /** A page of goods in the shape of App_shop_mystoreActModel. */
    private static void goodsPage(Req r, JsonObject out, JsonArray goods)
    {
        final List<JsonObject> items = new ArrayList<>();
        goods.forEach(e -> items.add(e.getAsJsonObject()));
        page(out, "list", items.stream().map(x -> Store.pick(x, "id goods_id type name description price imgs url")).collect(Collectors.toList()),
                r.page(), "page_info");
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
            if (num(owner, "store_status") == 0 || num(owner, "is_show_shop") == 0)
                throw new Req.Fail("主播还没有开通小店");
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
        on("shop/push_goods", (r, out) -> pushGoods(r, myGoods(r), 0, out));
        // a platform goods is pushed to the room as well; the viewers open its url at once (type 1)
        on("shop/push_podcast_goods", (r, out) -> pushGoods(r, myGoods(r), 1, out));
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

    /** Pushes the goods into the anchor's live room: its viewers get it (CustomMsgShopPush) and the goods tag. */
    private static void pushGoods(Req r, JsonObject g, int type, JsonObject out)
    {
        final JsonObject room = db().liveRoomOf(r.myId());
        if (room == null)
            throw new Req.Fail("请先开播");
        room.addProperty("_goods_id", str(g, "id"));
        // the room's viewers see the goods (CustomMsgShopPush: goods as the app's ShopGoodsDetailModel)
        final JsonObject goods = Store.pick(g, "url name price");
        goods.addProperty("goods_id", str(g, "id"));
        goods.addProperty("type", type);
        goods.addProperty("imgs", g.getAsJsonArray("imgs").size() == 0 ? "" : g.getAsJsonArray("imgs").get(0).getAsString());
        final JsonObject msg = new JsonObject();
        msg.add("goods", goods);
        msg.add("user", db().userOut(r.me(), null));
        msg.addProperty("desc", "主播推送了商品：" + str(g, "name"));
        ImPush.room(room, 31, msg, r.me());
        out.addProperty("error", "推送成功");
    }

    // ---------- societies ----------

    private static List<JsonObject> members(JsonObject s)
    {
        return db().filter("users", u -> str(u, "society_id").equals(str(s, "society_id")));
    }

    /** A society as the app's SocietyInfoModel. */
    private static JsonObject societyOut(JsonObject s)
    {
        final JsonObject out = Store.pick(s, "society_id society_name society_image");
        final String chief = str(db().needUser(str(s, "_chief")), "nick_name");
        out.addProperty("society_chairman", chief);
        out.addProperty("society_captain_name", chief);
        out.addProperty("society_user_count", String.valueOf(members(s).size()));
        return out;
    }

    /** A user in a society's lists as the app's SocietyDetailListModel. */
    private static JsonObject memberOut(JsonObject u, JsonObject s)
    {
        final JsonObject out = new JsonObject();
        out.addProperty("user_id", num(u, "user_id"));
        out.addProperty("user_name", str(u, "nick_name"));
        out.addProperty("user_image", str(u, "head_image"));
        out.addProperty("user_sex", num(u, "sex"));
        out.addProperty("user_level", num(u, "user_level"));
        out.addProperty("user_position", str(u, "user_id").equals(str(s, "_chief")) ? 1 : 0);
        out.addProperty("society_captain_name", str(db().needUser(str(s, "_chief")), "nick_name"));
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

    /** Takes out a society's pending application of to_user_id (join or out). */
    private static JsonObject application(Req r, JsonObject s, String key)
    {
        final JsonObject u = db().needUser(r.need("to_user_id"));
        if (!Store.has(s, key, str(u, "user_id")))
            throw new Req.Fail("申请不存在");
        Store.toggle(s, key, str(u, "user_id"));
        return u;
    }

    private static void registerSociety()
    {
        on("society_app/society_list", (r, out) -> page(out, "list", db().filter("societies", s -> num(s, "gh_status") == 1).stream()
                .map(ActsMore::societyOut).collect(Collectors.toList()), r.page(), "page"));
        on("society_app/create", (r, out) ->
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
            s.addProperty("society_bg", r.s("society_bg"));
            s.addProperty("society_code", String.valueOf(num(s, "society_id")));
            s.addProperty("open_society_code", 1);
            s.addProperty("gh_status", 1);
            s.addProperty("_chief", str(me, "user_id"));
            s.add("_apply_join", new JsonArray());
            s.add("_apply_out", new JsonArray());
            db().list("societies").add(s);
            me.addProperty("society_id", num(s, "society_id"));
            me.addProperty("society_chieftain", 1);
            out.addProperty("society_id", num(s, "society_id"));
        });
        on("society_app/society_details", (r, out) ->
        {
            final JsonObject me = r.me();
            final JsonObject s = mySociety(r, false);
            final int type = r.i("type");
            final List<JsonObject> members = members(s);
            final List<JsonObject> users;
            if (type == 2 || type == 3)
            {
                users = new ArrayList<>();
                s.getAsJsonArray(type == 2 ? "_apply_join" : "_apply_out").forEach(e -> users.add(db().needUser(e.getAsString())));
            } else if (type == 1)
                users = db().filter("users", u -> !members.contains(u) && members.stream().anyMatch(m -> db().follows(u, str(m, "user_id"))));
            else if (type == 0)
                users = members;
            else
                throw new Req.Fail("参数错误：type");
            for (Map.Entry<String, JsonElement> e : Store.pick(s, "society_id society_name society_image society_explain society_code open_society_code gh_status").entrySet())
                out.add(e.getKey(), e.getValue());
            out.addProperty("society_chairman", str(db().needUser(str(s, "_chief")), "nick_name"));
            final String myId = str(me, "user_id");
            out.addProperty("type", myId.equals(str(s, "_chief")) ? 1 : Store.has(s, "_apply_out", myId) ? 5 : members.contains(me) ? 0
                    : Store.has(s, "_apply_join", myId) ? 4 : 3);
            out.addProperty("user_count", members.size());
            out.addProperty("fans_count", members.stream().mapToInt(m -> db().fansCount(str(m, "user_id"))).sum());
            page(out, "list", users.stream().map(u -> memberOut(u, s)).collect(Collectors.toList()), r.page(), "page");
        });
        on("society_app/join", (r, out) ->
        {
            final JsonObject me = r.me();
            final JsonObject s = mySociety(r, false);
            if (num(me, "society_id") != 0)
                throw new Req.Fail("你已经加入了公会");
            if (!Store.has(s, "_apply_join", str(me, "user_id")))
                Store.toggle(s, "_apply_join", str(me, "user_id"));
            out.addProperty("error", "申请已提交，等待会长审核");
        });
        on("society_app/out", (r, out) ->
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
        on("society_app/join_check", (r, out) ->
        {
            final JsonObject s = mySociety(r, true);
            final JsonObject u = application(r, s, "_apply_join");
            if (r.i("is_agree") == 1)
                u.addProperty("society_id", num(s, "society_id"));
        });
        on("society_app/out_check", (r, out) ->
        {
            final JsonObject s = mySociety(r, true);
            final JsonObject u = application(r, s, "_apply_out");
            if (r.i("is_agree") == 1)
                u.addProperty("society_id", 0);
        });
        on("society_app/member_del", (r, out) ->
        {
            final JsonObject s = mySociety(r, true);
            final JsonObject u = db().needUser(r.need("to_user_id"));
            if (!str(u, "society_id").equals(str(s, "society_id")) || str(u, "user_id").equals(str(s, "_chief")))
                throw new Req.Fail("不能移除该成员");
            u.addProperty("society_id", 0);
        });
        on("society_app/save", (r, out) ->
        {
            final JsonObject s = mySociety(r, true);
            if (r.has("society_image"))
                s.addProperty("society_image", Acts.toUrl(r.s("society_image")));
            for (String key : new String[]{"society_name", "society_explain", "society_bg"})
            {
                if (r.has(key))
                    s.addProperty(key, r.s(key));
            }
        });
        on("society_app/review", (r, out) ->
        {
            final JsonObject s = mySociety(r, true);
            if (num(s, "gh_status") != 2)
                throw new Req.Fail("公会不需要重新审核");
            // no reviewer here: a resubmitted society passes
            s.addProperty("gh_status", 1);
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
            out.add("pay_list", pickAll(db().list("pay_list"), "id name logo"));
            out.add("rule_list", db().list("recharge_rules").deepCopy());
            out.addProperty("show_other", 1);
            out.addProperty("rate", num(db().config(), "recharge_rate"));
        });
        on("pay/vip_recharge", (r, out) ->
        {
            final JsonObject me = r.me();
            out.addProperty("vip_expire_time", str(me, "_vip_expire"));
            out.add("rule_list", pickAll(db().list("vip_rules"), "id name money diamonds url_consignee"));
            out.add("pay_list", pickAll(db().list("pay_list"), "id name logo"));
        });
        final BackendServer.Act pay = (r, out) ->
        {
            final JsonObject me = r.me();
            final JsonObject way = db().need("pay_list", "id", r.need("pay_id"), "支付方式不存在");
            final boolean vip = "pay_vip".equals(r.s("act"));
            final long money;
            if (vip || r.i("rule_id") > 0)
                money = num(db().need(vip ? "vip_rules" : "recharge_rules", "id", r.need("rule_id"), "充值选项不存在"), "money");
            else
                money = r.l("money");
            if (money <= 0)
                throw new Req.Fail("请输入充值金额");
            // the order stays unpaid: no payment service answers here
            final JsonObject order = new JsonObject();
            order.addProperty("order_id", String.valueOf(db().nextId("orders", "order_id")));
            order.addProperty("user_id", str(me, "user_id"));
            order.addProperty("money", money);
            order.addProperty("vip_rule_id", vip ? r.s("rule_id") : "");
            order.addProperty("pay_status", 0);
            db().list("orders").add(order);
            final JsonObject sdk = new JsonObject();
            sdk.addProperty("pay_sdk_type", str(way, "class_name"));
            final JsonObject config = new JsonObject();
            config.addProperty("order_id", str(order, "order_id"));
            config.addProperty("money", money);
            sdk.addProperty("config", config.toString());
            out.add("pay", sdk);
        };
        on("pay/pay", pay);
        on("pay/pay_vip", pay);
        on("games/exchange_rate", (r, out) -> out.addProperty("exchange_rate", db().config().get("exchange_rate").getAsDouble()));
    }
}
