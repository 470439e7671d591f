/*
 * Part of the stand-in for the app's own backend (see BackendServer): the acts of the app core -
 * init, login, users and follows, room lists, rooms, gifts, IM signature.
 */
package com.raltedex.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static com.raltedex.stubserver.BackendServer.on;
import static com.raltedex.stubserver.Store.add;
import static com.raltedex.stubserver.Store.num;
import static com.raltedex.stubserver.Store.str;

/**
 * The act table of the core: each entry reads its params, works on the store and fills the reply.
 */
final class Acts
{
    static final int PAGE_SIZE = 20;
    /** System property an operator sets to pick the bottom tabs the init answers (ids, comma-separated). */
    static final String KEY_TABS = "stubserver.tabs";

    private Acts()
    {
    }

    static Store db()
    {
        return Store.get();
    }

    /**
     * Puts one page of items into out under key, and the paging keys the model reads: any of
     * "has_next", "page_info" and "page" (the last two as {page, has_next}).
     */
    static void page(JsonObject out, String key, List<JsonObject> items, int page, String paging)
    {
        final JsonArray list = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(items.size(), page * PAGE_SIZE); i++)
            list.add(items.get(i));
        out.add(key, list);
        final int hasNext = items.size() > page * PAGE_SIZE ? 1 : 0;
        for (String name : paging.split(" "))
        {
            if (name.equals("has_next"))
                out.addProperty("has_next", hasNext);
            else if (!name.isEmpty())
            {
                final JsonObject info = new JsonObject();
                info.addProperty("page", page);
                info.addProperty("has_next", hasNext);
                out.add(name, info);
            }
        }
    }

    static void register()
    {
        registerApp();
        registerUser();
        registerLists();
        registerRoom();
        registerGift();
        ActsMedia.register();
        ActsMore.register();
    }

    // ---------- app, login, IM ----------

    private static void registerApp()
    {
        on("app/init", (r, out) ->
        {
            for (Map.Entry<String, JsonElement> item : db().init().entrySet())
                out.add(item.getKey(), item.getValue().deepCopy());
            // the bottom tabs: the seed's list, or the one the operator gives in -Dstubserver.tabs (ids, comma-separated)
            final JsonArray tabs = new JsonArray();
            for (String id : System.getProperty(KEY_TABS, str(db().config(), "tabs")).split(","))
            {
                JsonObject tab = db().find("app_tabs", "tab_id", id.trim());
                if (tab == null)
                {
                    tab = new JsonObject();
                    tab.addProperty("tab_id", id.trim());
                    tab.addProperty("tab_text", id.trim());
                }
                tabs.add(tab.deepCopy());
            }
            out.add("app_tab_list", tabs);
        });
        on("app/tipoff_type", (r, out) -> out.add("list", db().list("tipoff_types").deepCopy()));
        on("login/send_mobile_verify", (r, out) ->
        {
            final String mobile = mobile(r);
            if (r.i("type") != 0 && r.i("type") != 1)
                throw new Req.Fail("参数错误：type");
            db().newCode(mobile);
            out.addProperty("time", 60);
            out.addProperty("error", "验证码已发送");
        });
        on("login/do_login", (r, out) ->
        {
            final String mobile = mobile(r);
            db().checkCode(mobile, r.need("verify_coder"));
            JsonObject user = db().find("users", "_mobile", mobile);
            if (user == null)
                user = db().newUser(mobile);
            r.newSession = db().openSession(str(user, "user_id"));
            user.addProperty("_online", 1);
            out.add("user", db().userOut(user, user));
        });
        for (String act : new String[]{"wx_login", "qq_login", "sina_login"})
            on("login/" + act, (r, out) ->
            {
                throw new Req.Fail("暂不支持第三方登录");
            });
        on("settings/mobile_binding", (r, out) ->
        {
            final JsonObject me = r.me();
            final String mobile = mobile(r);
            db().checkCode(mobile, r.need("verify_coder"));
            final JsonObject other = db().find("users", "_mobile", mobile);
            if (other != null && other != me)
                throw new Req.Fail("该手机号已绑定其他账号");
            me.addProperty("_mobile", mobile);
            out.addProperty("error", "绑定成功");
        });
        on("settings/change_mobile_binding", (r, out) ->
        {
            final JsonObject me = r.me();
            final int step = r.needI("step");
            final String mobile = mobile(r);
            if (step == 1 || step == 2)
            {
                if (!mobile.equals(str(me, "_mobile")))
                    throw new Req.Fail("不是当前绑定的手机号");
                if (step == 1)
                    db().newCode(mobile);
                else
                {
                    db().checkCode(mobile, r.need("verify_coder"));
                    me.addProperty("_rebind_ok", 1);
                }
            } else if (step == 3 || step == 4)
            {
                if (num(me, "_rebind_ok") != 1)
                    throw new Req.Fail("请先验证当前手机号");
                final JsonObject other = db().find("users", "_mobile", mobile);
                if (other != null && other != me)
                    throw new Req.Fail("该手机号已绑定其他账号");
                if (step == 3)
                    db().newCode(mobile);
                else
                {
                    db().checkCode(mobile, r.need("verify_coder"));
                    me.addProperty("_mobile", mobile);
                    me.remove("_rebind_ok");
                }
            } else
                throw new Req.Fail("参数错误：step");
        });
        on("user/usersig", (r, out) ->
        {
            final JsonObject init = db().init();
            final String id = r.myId();
            final long expire = Store.millis() / 1000 + 180 * 24 * 3600;
            // The sig is the user id and an expiry 180 days ahead, joined by dots with an MD5 of
            // the app id, user id, expiry and the configured im_secret. A Tencent IM UserSig made
            // by Tencent's TLSSigAPIv2 is instead an HMAC-SHA256 over the identifier, app id, time
            // and expiry, zlib-compressed and base64-encoded, and Tencent's IM service checks it
            // at login.
            out.addProperty("usersig", "sig." + id + "." + expire + "."
                    + Store.md5(str(init, "sdkappid") + id + expire + str(db().config(), "im_secret")));
        });
        on("app/aliyun_sts", (r, out) ->
        {
            r.me();
            throw new Req.Fail("未开启OSS上传");
        });
        on("avatar/uploadImage", (r, out) ->
        {
            r.me();
            final Map.Entry<String, byte[]> file = r.files.isEmpty() ? null : r.files.entrySet().iterator().next();
            if (file == null || file.getValue().length == 0)
                throw new Req.Fail("缺少参数：file");
            final String path = db().saveUpload(r.s(file.getKey()), file.getValue());
            out.addProperty("path", "./" + path);
            out.addProperty("server_full_path", db().url(path));
        });
        on("user/save_user_log", (r, out) ->
        {
            if (r.files.get("file_info") == null)
                throw new Req.Fail("缺少参数：file_info");
            db().saveUpload("log.zip", r.files.get("file_info"));
        });
    }

    private static String mobile(Req r)
    {
        final String mobile = r.need("mobile");
        if (!mobile.matches("1\\d{10}"))
            throw new Req.Fail("手机号格式错误");
        return mobile;
    }

    // ---------- users ----------

    private static void registerUser()
    {
        on("user/logout", (r, out) ->
        {
            final JsonObject me = r.meOrNull();
            if (me != null && db().liveRoomOf(str(me, "user_id")) != null)
                endRoom(db().liveRoomOf(str(me, "user_id")));
            db().closeSession(r.session);
        });
        on("user/state_change", (r, out) -> r.me().addProperty("_online", r.i("state")));
        on("user/set_push", (r, out) -> r.me().addProperty("is_remind", r.i("is_remind") == 1 ? 1 : 0));
        on("user/smv_verify", (r, out) ->
        {
            if (str(r.me(), "_mobile").isEmpty())
                throw new Req.Fail("请先绑定手机号");
        });
        on("user/userinfo", (r, out) ->
        {
            final JsonObject me = r.me();
            final JsonObject user = r.has("user_id") ? db().needUser(r.s("user_id")) : me;
            out.add("user", db().userOut(user, me));
            out.add("h5_url", db().init().get("h5_url").deepCopy());
        });
        on("user/baseinfo", (r, out) ->
        {
            final JsonObject me = r.meOrNull();
            final List<JsonObject> users = new ArrayList<>();
            for (String id : r.need("user_ids").split(","))
            {
                final JsonObject u = db().user(id.trim());
                if (u != null)
                    users.add(u);
            }
            out.add("list", db().usersOut(users, me));
        });
        on("user/user_home", (r, out) ->
        {
            final JsonObject me = r.meOrNull();
            final JsonObject user = db().needUser(r.need("to_user_id"));
            final String id = str(user, "user_id");
            out.add("user", db().userOut(user, me));
            // the pictures of his moments, newest first
            final JsonArray imgs = new JsonArray();
            final List<JsonObject> moments = db().filter("moments", x -> id.equals(str(x, "user_id")));
            for (int i = moments.size() - 1; i >= 0; i--)
            {
                for (JsonElement img : moments.get(i).getAsJsonArray("images"))
                    imgs.add(img.getAsJsonObject().get("url"));
            }
            out.getAsJsonObject("user").add("weibo_imgs", imgs);
            final List<JsonObject> rooms = db().filter("rooms", x -> id.equals(str(x, "user_id")) && num(x, "live_in") == 1);
            if (!rooms.isEmpty())
                out.add("video", db().roomOut(rooms.get(0)));
            out.add("cuser_list", db().usersOut(contributors(id, 3), me));
            out.addProperty("has_focus", db().follows(me, id) ? 1 : 0);
            final boolean black = me != null && Store.has(me, "_blacks", id);
            out.addProperty("has_black", black ? 1 : 0);
            out.addProperty("has_black_msg", black ? "你已将TA拉黑，看不到TA的作品" : "");
        });
        on("user/user_review", (r, out) ->
        {
            final String id = r.need("to_user_id");
            db().needUser(id);
            final List<JsonObject> items = new ArrayList<>();
            for (JsonObject room : db().filter("rooms", x -> id.equals(str(x, "user_id")) && num(x, "live_in") == 3))
            {
                final JsonObject item = new JsonObject();
                item.addProperty("id", num(room, "room_id"));
                item.addProperty("title", str(room, "title"));
                item.addProperty("live_image", str(room, "live_image"));
                item.addProperty("begin_time_format", str(room, "_begin_time"));
                item.addProperty("watch_number_format", num(room, "_watched") + "人看过");
                items.add(item);
            }
            // sort 1 (the "hottest" tab): most watched first; else (0 the "newest" tab) the newest first
            if (r.i("sort") == 1)
                items.sort(Comparator.comparingLong(x -> -Long.parseLong(x.get("watch_number_format").getAsString().replace("人看过", ""))));
            else
                java.util.Collections.reverse(items);
            out.addProperty("count", items.size());
            page(out, "list", items, r.page(), "has_next");
        });
        on("user/follow", (r, out) ->
        {
            final JsonObject me = r.me();
            final String to = r.need("to_user_id");
            final JsonObject other = db().needUser(to);
            if (to.equals(str(me, "user_id")))
                throw new Req.Fail("不能关注自己");
            final boolean now = Store.toggle(me, "_follows", to);
            if (now)
                message(to, 2, me, "关注了你", "");
            out.addProperty("has_focus", now ? 1 : 0);
            out.addProperty("follow_msg", now ? str(me, "nick_name") + " 关注了 " + str(other, "nick_name") : "");
            out.addProperty("error", now ? "关注成功" : "已取消关注");
        });
        on("user/batch_follow", (r, out) ->
        {
            final JsonObject me = r.me();
            for (String id : r.need("to_user_ids").split(","))
            {
                final String to = id.trim();
                if (db().user(to) != null && !to.equals(str(me, "user_id")) && !db().follows(me, to))
                {
                    Store.toggle(me, "_follows", to);
                    message(to, 2, me, "关注了你", "");
                }
            }
        });
        on("index/recommend_anchor", (r, out) ->
        {
            final JsonObject me = r.me();
            final JsonArray list = new JsonArray();
            for (JsonObject u : db().filter("users", u -> !db().filter("rooms", x -> str(x, "user_id").equals(str(u, "user_id"))).isEmpty()
                    && u != me && !db().follows(me, str(u, "user_id"))))
            {
                final JsonObject item = Store.pick(u, "user_id nick_name head_image");
                item.addProperty("fans_count", String.valueOf(db().fansCount(str(u, "user_id"))));
                list.add(item);
            }
            out.add("list", list);
        });
        on("user/user_follow", (r, out) ->
        {
            final JsonObject me = r.me();
            final String keyword = r.s("keyword");
            final List<JsonObject> list = new ArrayList<>();
            final List<JsonObject> mutual = new ArrayList<>();
            for (JsonElement id : me.getAsJsonArray("_follows"))
            {
                final JsonObject u = db().user(id.getAsString());
                if (u == null || !(str(u, "nick_name").contains(keyword) || str(u, "user_id").equals(keyword)))
                    continue;
                list.add(db().userOut(u, me));
                if (db().follows(u, str(me, "user_id")))
                    mutual.add(db().userOut(u, me));
            }
            final JsonArray mutualArray = new JsonArray();
            mutual.forEach(mutualArray::add);
            out.add("mutual_list", mutualArray);
            page(out, "list", list, r.page(), "has_next");
            out.add("at_list", out.get("list").deepCopy());
        });
        on("user/set_black", (r, out) ->
        {
            final JsonObject me = r.me();
            final String to = r.need("to_user_id");
            db().needUser(to);
            if (to.equals(str(me, "user_id")))
                throw new Req.Fail("不能拉黑自己");
            final boolean black = Store.toggle(me, "_blacks", to);
            if (black)
                me.getAsJsonArray("_follows").remove(new com.google.gson.JsonPrimitive(to));
            out.addProperty("has_black", black ? 1 : 0);
            out.addProperty("has_black_msg", black ? "你已将TA拉黑，看不到TA的作品" : "");
        });
        on("user/tipoff", (r, out) ->
        {
            final JsonObject me = r.me();
            db().needUser(r.need("to_user_id"));
            db().need("tipoff_types", "id", String.valueOf(r.needL("type")), "举报类型不存在");
            final JsonObject report = new JsonObject();
            report.addProperty("from", str(me, "user_id"));
            report.addProperty("to_user_id", r.s("to_user_id"));
            report.addProperty("room_id", r.i("room_id"));
            report.addProperty("weibo_id", r.s("weibo_id"));
            report.addProperty("type", r.s("type"));
            report.addProperty("time", Store.now());
            db().list("reports").add(report);
            out.addProperty("error", "举报成功");
        });
        on("user/private_message_right", (r, out) ->
        {
            final JsonObject me = r.me();
            final JsonObject other = db().needUser(r.need("to_user_id"));
            if (Store.has(other, "_blacks", str(me, "user_id")))
                throw new Req.Fail("对方已将你拉黑");
            final long level = num(db().init(), "private_letter_lv");
            if (num(me, "user_level") < level)
                throw new Req.Fail("等级达到" + level + "级才能私信");
        });
        final BackendServer.Act friends = (r, out) ->
        {
            final JsonObject me = r.me();
            final JsonObject room = r.has("room_id") ? db().room(r.i("room_id")) : null;
            final String keyword = r.s("keyword");
            final List<JsonObject> list = new ArrayList<>();
            for (JsonObject u : db().filter("users", u -> db().follows(me, str(u, "user_id")) && db().follows(u, str(me, "user_id"))))
            {
                if (!str(u, "nick_name").contains(keyword) && !str(u, "user_id").equals(keyword))
                    continue;
                final boolean inRoom = room != null && Store.has(room, "_invited", str(u, "user_id"));
                if ("video/private_room_friends".equals(r.s("ctl") + "/" + r.s("act")) != inRoom)
                    continue;
                list.add(db().userOut(u, me));
            }
            page(out, "list", list, r.page(), "has_next");
        };
        on("user/friends", friends);
        on("video/private_room_friends", friends);
        final BackendServer.Act follows = (r, out) ->
        {
            final JsonObject me = r.me();
            final String id = r.has("to_user_id") ? r.s("to_user_id") : str(me, "user_id");
            final JsonObject user = db().needUser(id);
            final boolean fans = "user_fans".equals(r.s("act"));
            final List<JsonObject> users = new ArrayList<>();
            for (JsonObject u : db().filter("users", u -> fans ? db().follows(u, id) : db().follows(user, str(u, "user_id"))))
                users.add(db().userOut(u, me));
            page(out, "list", users, r.page(), "has_next");
        };
        on("user/user_focus", follows);
        on("user/user_fans", follows);
        on("user/search", (r, out) ->
        {
            final JsonObject me = r.me();
            final String keyword = r.need("keyword");
            final List<JsonObject> users = new ArrayList<>();
            for (JsonObject u : db().filter("users", u -> str(u, "nick_name").contains(keyword) || str(u, "user_id").equals(keyword)))
                users.add(db().userOut(u, me));
            page(out, "list", users, r.page(), "has_next");
        });
        on("user/user_save", (r, out) ->
        {
            final JsonObject me = r.me();
            final Set<String> fields = new LinkedHashSet<>(r.params.keySet());
            fields.removeAll(java.util.Arrays.asList("ctl", "act", "itype", "sdk_type", "sdk_version_name", "sdk_version", "sdk_guid", "screen_width", "screen_height"));
            if (fields.isEmpty())
                throw new Req.Fail("缺少参数：资料");
            for (String field : fields)
            {
                final String value = r.s(field);
                switch (field)
                {
                    case "nick_name":
                        if (value.isEmpty() || value.length() > 16)
                            throw new Req.Fail("昵称为1-16个字");
                    case "signature":
                    case "job":
                    case "city":
                        me.addProperty(field, value);
                        break;
                    case "head_image":
                        me.addProperty(field, toUrl(r.need(field)));
                        break;
                    case "sex":
                        if (!value.equals("1") && !value.equals("2"))
                            throw new Req.Fail("参数错误：sex");
                        me.addProperty(field, Integer.parseInt(value));
                        break;
                    case "birthday":
                        try
                        {
                            me.addProperty("age", String.valueOf(java.time.Period.between(java.time.LocalDate.parse(value), Store.today()).getYears()));
                        } catch (java.time.format.DateTimeParseException e)
                        {
                            throw new Req.Fail("生日格式错误");
                        }
                    case "emotional_state":
                        me.addProperty("_" + field, value);
                        break;
                    default:
                        throw new Req.Fail("不能修改：" + field);
                }
            }
            out.addProperty("error", "保存成功");
        });
        on("user/agreement", (r, out) ->
        {
            r.me();
            out.addProperty("content", str(db().config(), "agreement"));
        });
        on("user/agree", (r, out) -> r.me().addProperty("is_agree", 1));
        on("user/authent", (r, out) ->
        {
            final JsonObject me = r.me();
            out.addProperty("is_authentication", num(me, "is_authentication"));
            for (String key : new String[]{"investor_send_info", "authentication_type", "authentication_name", "identify_number", "contact"})
                out.addProperty(key, str(me, "_" + key));
            out.add("authent_list", db().config().get("authent_list").deepCopy());
        });
        on("user/attestation", (r, out) ->
        {
            final JsonObject me = r.me();
            if (num(me, "is_authentication") == 2)
                throw new Req.Fail("已经认证过了");
            if (!db().config().getAsJsonArray("authent_list").contains(new com.google.gson.JsonPrimitive(r.need("authentication_type"))))
                throw new Req.Fail("认证类型不存在");
            for (String key : new String[]{"authentication_type", "authentication_name", "identify_number", "contact"})
                me.addProperty("_" + key, r.need(key));
            for (String key : new String[]{"identify_positive_image", "identify_nagative_image", "identify_hold_image"})
                me.addProperty("_" + key, toUrl(r.need(key)));
            if (r.has("invite_id") && db().user(r.s("invite_id")) != null && !r.s("invite_id").equals(str(me, "user_id")))
                me.addProperty("_invite_id", r.s("invite_id"));
            if (r.has("society_code"))
                me.addProperty("society_id", num(db().need("societies", "society_code", r.s("society_code"), "公会邀请码错误"), "society_id"));
            // the stand-in's review: a well-formed id number passes at once, anything else is refused with the reason
            final boolean ok = r.s("identify_number").matches("\\d{17}[\\dXx]");
            me.addProperty("is_authentication", ok ? 2 : 3);
            me.addProperty("_investor_send_info", ok ? "" : "身份证号格式错误");
            out.addProperty("error", ok ? "认证已通过" : "认证未通过：身份证号格式错误");
        });
        on("user/contribution_list", (r, out) ->
        {
            final JsonObject me = r.me();
            final String id = r.has("to_user_id") ? r.s("to_user_id") : str(me, "user_id");
            db().needUser(id);
            final List<JsonObject> items = new ArrayList<>();
            for (JsonObject u : contributors(id, Integer.MAX_VALUE))
            {
                final JsonObject item = new JsonObject();
                item.add("user", db().userOut(u, me));
                item.addProperty("num", db().filter("gift_log", x -> id.equals(str(x, "to")) && str(u, "user_id").equals(str(x, "from")))
                        .stream().mapToLong(x -> num(x, "diamonds")).sum());
                items.add(item);
            }
            page(out, "list", items, r.page(), "");
        });
        on("user/distribution", (r, out) ->
        {
            final String id = r.myId();
            final List<JsonObject> items = new ArrayList<>();
            long total = 0;
            for (JsonObject u : db().filter("users", u -> id.equals(str(u, "_invite_id"))))
            {
                // the inviter earns 1% of what the invited user spends
                final long cents = num(u, "_use_diamonds");
                total += cents;
                final JsonObject item = Store.pick(u, "user_id nick_name");
                item.addProperty("money", String.format("%.2f", cents / 100.0));
                items.add(item);
            }
            out.addProperty("invite_count", items.size());
            out.addProperty("total", String.format("%.2f", total / 100.0));
            page(out, "list", items, r.page(), "has_next");
        });
        on("user/profit", (r, out) ->
        {
            final JsonObject me = r.me();
            out.addProperty("useable_ticket", num(me, "ticket"));
            out.addProperty("ticket", num(me, "ticket") + num(me, "_ticket_out"));
            out.addProperty("explain", "1" + str(db().init(), "ticket_name") + "可兑换1" + str(db().config(), "diamond_name"));
        });
        on("rank/anchor_grab_rank", (r, out) ->
        {
            final JsonObject me = r.meOrNull();
            final int type = r.i("type");
            // type 1: yesterday's anchors (the rank the rewards are given for), else all the gifts they received
            final Map<String, Long> sums = giftSums(type == 1 ? Store.today().minusDays(1).toString() : "");
            final List<JsonObject> items = new ArrayList<>();
            for (Map.Entry<String, Long> item : sums.entrySet())
            {
                final JsonObject u = db().user(item.getKey());
                if (u != null)
                    items.add(rankItem(u, item.getValue(), me));
            }
            items.sort(Comparator.comparingLong(x -> -Long.parseLong(x.get("reward").getAsString())));
            for (int i = 0; i < items.size(); i++)
                items.get(i).addProperty("now_rank", String.valueOf(i + 1));
            page(out, "list", items, r.page(), "page_info");
            // in a room (to_user_id) the bar shows that room's anchor, else the user himself
            final JsonObject who = r.has("to_user_id") ? db().needUser(r.s("to_user_id")) : me;
            if (who != null)
            {
                final JsonObject mine = rankItem(who, sums.getOrDefault(str(who, "user_id"), 0L), me);
                for (JsonObject item : items)
                {
                    if (str(item, "user_id").equals(str(who, "user_id")))
                        mine.addProperty("now_rank", str(item, "now_rank"));
                }
                out.add("user", mine);
            }
        });
        on("rank/receive_reward_log", (r, out) ->
        {
            final String id = r.myId();
            page(out, "list", db().filter("reward_log", x -> id.equals(str(x, "_user_id"))).stream().map(Store::pub)
                    .collect(java.util.stream.Collectors.toList()), r.page(), "page_info");
        });
        on("user/luck_num_list", (r, out) ->
        {
            final JsonObject me = r.me();
            final String keyword = r.s("keyword");
            final List<JsonObject> items = new ArrayList<>();
            for (JsonObject n : db().filter("luck_nums", n -> str(n, "luck_num").contains(keyword)))
            {
                final JsonObject item = Store.pub(n);
                item.addProperty("is_sale", str(n, "_owner").isEmpty() ? 0 : 1);
                items.add(item);
            }
            page(out, "list", items, r.page(), "has_next");
            // user_luck_num is left out while the user owns no number
            final JsonObject owned = db().find("luck_nums", "_owner", str(me, "user_id"));
            if (owned == null)
                return;
            final JsonObject mine = new JsonObject();
            mine.addProperty("luck_num", str(owned, "luck_num"));
            mine.addProperty("expire_time", str(owned, "_expire"));
            mine.addProperty("desc", "靓号有效期至" + str(owned, "_expire"));
            mine.add("open_time", owned.get("open_time").deepCopy());
            out.add("user_luck_num", mine);
        });
        on("user/luck_num_buy", (r, out) ->
        {
            final JsonObject me = r.me();
            final JsonObject n = db().need("luck_nums", "luck_num", r.need("luck_num"), "靓号不存在");
            if (!str(n, "_owner").isEmpty() && !str(n, "_owner").equals(str(me, "user_id")))
                throw new Req.Fail("该靓号已被购买");
            JsonObject option = null;
            for (JsonElement e : n.getAsJsonArray("open_time"))
            {
                if (str(e.getAsJsonObject(), "time").equals(r.need("time")))
                    option = e.getAsJsonObject();
            }
            if (option == null)
                throw new Req.Fail("购买时长不存在");
            db().pay(me, num(option, "price"));
            final JsonObject old = db().find("luck_nums", "_owner", str(me, "user_id"));
            if (old != null && old != n)
                old.addProperty("_owner", "");
            n.addProperty("_owner", str(me, "user_id"));
            n.addProperty("_expire", Store.today().plusDays(num(option, "time")).toString());
            me.addProperty("luck_num", Long.parseLong(str(n, "luck_num")));
            out.addProperty("error", "购买成功");
        });
    }

    static JsonObject rankItem(JsonObject u, long reward, JsonObject me)
    {
        final JsonObject item = new JsonObject();
        for (String key : new String[]{"user_id", "nick_name", "head_image", "sex", "user_level"})
            item.add(key, u.get(key).deepCopy());
        item.addProperty("now_rank", "0");
        item.addProperty("reward", String.valueOf(reward));
        item.addProperty("is_live", db().liveRoomOf(str(u, "user_id")) == null ? 0 : 1);
        item.addProperty("has_focus", db().follows(me, str(u, "user_id")) ? 1 : 0);
        return item;
    }

    /** The users who gave the most diamonds to a user. */
    static List<JsonObject> contributors(String userId, int count)
    {
        final Map<String, Long> sums = new LinkedHashMap<>();
        for (JsonObject log : db().filter("gift_log", x -> userId.equals(str(x, "to"))))
            sums.merge(str(log, "from"), num(log, "diamonds"), Long::sum);
        final List<JsonObject> users = new ArrayList<>();
        sums.entrySet().stream().sorted((a, b) -> Long.compare(b.getValue(), a.getValue())).limit(count)
                .forEach(e -> users.add(db().user(e.getKey())));
        users.removeIf(u -> u == null);
        return users;
    }

    /** Files a notice for a user (type 1 like, 2 fans, 3 comment, 4 system). */
    static JsonObject message(String toUserId, int type, JsonObject from, String content, String extra)
    {
        final JsonObject msg = new JsonObject();
        msg.addProperty("id", String.valueOf(db().nextId("messages", "id")));
        msg.addProperty("_to", toUserId);
        msg.addProperty("type", type);
        msg.addProperty("user_id", from == null ? "" : str(from, "user_id"));
        msg.addProperty("nick_name", from == null ? "系统消息" : str(from, "nick_name"));
        msg.addProperty("head_image", from == null ? "" : str(from, "head_image"));
        msg.addProperty("content", content);
        msg.addProperty("extra", extra);
        msg.addProperty("is_read", 0);
        msg.addProperty("create_time", Store.now());
        db().list("messages").add(msg);
        return msg;
    }

    // ---------- room lists ----------

    private static void registerLists()
    {
        on("index/index", (r, out) ->
        {
            final int classified = r.i("classified_id");
            final String keyword = r.s("keyword");
            listReply(r, out, db().filter("rooms", x -> isListed(x, 0) && (classified == 0 || num(x, "classified_id") == classified)
                    && (keyword.isEmpty() || str(x, "title").contains(keyword))), true);
        });
        on("index/party", (r, out) ->
        {
            final int classified = r.i("classified_id");
            listReply(r, out, db().filter("rooms", x -> isListed(x, 1) && (classified == 0 || num(x, "classified_id") == classified)), false);
            // the party list's header offers the party categories
            out.add("video_classified", db().init().get("party_classified").deepCopy());
        });
        on("index/new_video", (r, out) ->
        {
            final String city = r.s("city");
            final int sex = r.i("sex");
            final List<JsonObject> rooms = db().filter("rooms", x ->
            {
                final JsonObject anchor = db().user(str(x, "user_id"));
                return isListed(x, -1) && (city.isEmpty() || city.equals(str(x, "city")))
                        && (sex == 0 || anchor != null && num(anchor, "sex") == sex);
            });
            listReply(r, out, rooms, false);
            for (JsonElement e : out.getAsJsonArray("list"))
                distance(e.getAsJsonObject());
        });
        on("index/focus_video", (r, out) ->
        {
            final JsonObject me = r.me();
            listReply(r, out, db().filter("rooms", x -> isListed(x, -1) && db().follows(me, str(x, "user_id"))), false);
        });
        on("index/refresh_video", (r, out) ->
        {
            final JsonArray list = new JsonArray();
            for (String id : r.need("room_ids").split(","))
            {
                final JsonObject room = id.trim().isEmpty() ? null : db().room(Integer.parseInt(id.trim()));
                if (room != null)
                    list.add(distance(db().roomOut(room)));
                else if (!id.trim().isEmpty())
                {
                    final JsonObject gone = new JsonObject();
                    gone.addProperty("room_id", Integer.parseInt(id.trim()));
                    gone.addProperty("live_in", 0);
                    list.add(gone);
                }
            }
            out.add("list", list);
        });
        on("index/search_area", (r, out) ->
        {
            final int sex = r.i("sex");
            final Set<String> cities = new LinkedHashSet<>();
            for (JsonObject room : db().filter("rooms", x -> isListed(x, -1)))
            {
                final JsonObject anchor = db().user(str(room, "user_id"));
                if (!str(room, "city").isEmpty() && (sex == 0 || anchor != null && num(anchor, "sex") == sex))
                    cities.add(str(room, "city"));
            }
            final JsonArray list = new JsonArray();
            for (String city : cities)
            {
                final JsonObject item = new JsonObject();
                item.addProperty("city", city);
                list.add(item);
            }
            out.add("list", list);
        });
    }

    /** A live, public room of the type (-1 any). */
    /** Puts a room's distance from the viewer (as the nearby list shows it) into its list item. */
    private static JsonObject distance(JsonObject item)
    {
        final int meters = 300 + (int) (num(item, "room_id") * 7919 % 20000);
        item.addProperty("distance_number", meters < 1000 ? String.valueOf(meters) : String.format("%.1f", meters / 1000.0));
        item.addProperty("distance_unit", meters < 1000 ? "m" : "km");
        return item;
    }

    static boolean isListed(JsonObject room, int liveType)
    {
        return num(room, "live_in") == 1 && num(room, "is_private") == 0 && (liveType < 0 || num(room, "live_type") == liveType);
    }

    private static void listReply(Req r, JsonObject out, List<JsonObject> rooms, boolean withHeader)
    {
        rooms.sort(Comparator.comparingInt(x -> -db().watchers(x)));
        final List<JsonObject> items = new ArrayList<>();
        for (JsonObject room : rooms)
            items.add(db().roomOut(room));
        page(out, "list", items, r.page(), "");
        final JsonArray recommend = new JsonArray();
        final JsonObject init = db().init();
        if (withHeader && r.page() == 1)
        {
            for (int i = 0; i < Math.min(3, items.size()); i++)
                recommend.add(items.get(i).deepCopy());
            out.add("banner", db().list("banners").deepCopy());
            out.add("big_classify", db().list("big_classify").deepCopy());
        }
        out.add("recommend", recommend);
        // the categories belong to the hot list's header; a nearby or followed list without rooms is empty
        if (withHeader)
            out.add("video_classified", init.get("video_classified").deepCopy());
    }

    // ---------- rooms ----------

    private static void registerRoom()
    {
        on("video/add_video", (r, out) -> out.addProperty("room_id", num(newRoom(r, 0), "room_id")));
        on("video/add_party", (r, out) -> out.addProperty("room_id", num(newRoom(r, 1), "room_id")));
        on("video/check_room", (r, out) ->
        {
            final JsonObject room = r.i("room_id") > 0 ? db().needRoom(r.i("room_id"))
                    : db().need("rooms", "_private_key", r.need("private_key"), "私密直播口令错误");
            if (num(room, "live_in") == 0)
                throw new Req.Fail("直播已结束");
            for (String key : new String[]{"room_id", "live_in", "live_type", "live_image", "user_id"})
                out.add(key, room.get(key).deepCopy());
            final JsonObject anchor = db().user(str(room, "user_id"));
            // a replay's link leads to its anchor's home (the app opens it for live_in other than 1)
            out.addProperty("content", num(room, "live_in") == 1 ? "是否进入" + (anchor == null ? "" : str(anchor, "nick_name")) + "的直播间？"
                    : "是否前往" + (anchor == null ? "" : str(anchor, "nick_name")) + "的主页？");
        });
        final BackendServer.Act info = (r, out) ->
        {
            final JsonObject me = r.me();
            final JsonObject room = db().needRoom(r.needI("room_id"));
            if (r.has("sign"))
            {
                final String sign = Store.md5(str(db().init(), "sdkappid") + str(me, "user_id") + r.s("room_id"));
                if (!sign.equalsIgnoreCase(r.s("sign")))
                    throw new Req.Fail("签名错误");
            }
            roomInfo(r, me, room, out);
        };
        on("video/get_video2", info);
        on("video/get_party", info);
        on("video/video_cstatus", (r, out) ->
        {
            final JsonObject room = myRoom(r);
            if (num(room, "live_in") == 0)
                throw new Req.Fail("直播已结束");
            // 0 the push failed, 1 started, 2 the anchor left the app, 3 came back
            final int status = r.i("status");
            if (status < 0 || status > 3)
                throw new Req.Fail("参数错误：status");
            if (status == 0)
                endRoom(room);
            else
                room.addProperty("online_status", status == 2 ? 0 : 1);
        });
        on("video/monitor", (r, out) ->
        {
            final JsonObject room = myRoom(r);
            if (num(room, "live_in") != 1)
                throw new Req.Fail(2, "直播已结束");
            room.addProperty("_heartbeat", Store.millis());
            if (r.has("live_quality"))
                room.add("_quality", JsonParser.parseString(r.s("live_quality")));
            final JsonObject live = new JsonObject();
            final JsonObject init = db().init();
            live.addProperty("allow_live_pay", num(init, "live_pay") == 1 && num(room, "is_live_pay") == 0 ? 1 : 0);
            live.addProperty("allow_mention", num(room, "is_live_pay") == 1 && num(room, "live_pay_type") == 0 ? 1 : 0);
            live.addProperty("live_fee", num(room, "live_fee"));
            live.addProperty("live_pay_type", num(room, "live_pay_type"));
            live.addProperty("live_viewer", db().watchers(room));
            out.add("live", live);
            out.addProperty("is_lianmai_pk", str(room, "_pk_with").isEmpty() ? 0 : 1);
            // the anchor's tickets: the app sets the room's ticket count from each heartbeat
            out.addProperty("ticket", num(db().needUser(str(room, "user_id")), "ticket"));
        });
        on("video/end_video", (r, out) ->
        {
            final JsonObject room = myRoom(r);
            endRoom(room);
            out.addProperty("watch_number", num(room, "_watched"));
            out.addProperty("vote_number", num(room, "_ticket"));
            out.addProperty("has_delvideo", 1);
        });
        on("video/del_video", (r, out) ->
        {
            final JsonObject room = myRoom(r);
            if (num(room, "live_in") == 1)
                throw new Req.Fail("直播中，不能删除");
            db().remove("rooms", room);
        });
        on("video/like", (r, out) ->
        {
            r.me();
            final JsonObject room = liveRoom(r);
            add(room, "_likes", 1);
            add(db().user(str(room, "user_id")), "_digg", 1);
        });
        on("video/private_push_user", (r, out) ->
        {
            final JsonObject room = myRoom(r);
            for (String id : r.need("user_ids").split(","))
            {
                if (db().user(id.trim()) != null && !Store.has(room, "_invited", id.trim()))
                    Store.toggle(room, "_invited", id.trim());
            }
        });
        on("video/private_drop_user", (r, out) ->
        {
            final JsonObject room = myRoom(r);
            for (String id : r.need("user_ids").split(","))
            {
                if (Store.has(room, "_invited", id.trim()))
                    Store.toggle(room, "_invited", id.trim());
                room.getAsJsonArray("_viewers").remove(new com.google.gson.JsonPrimitive(id.trim()));
            }
        });
        on("user/share", (r, out) ->
        {
            final JsonObject me = r.me();
            if (r.has("weibo_id"))
            {
                final JsonObject video = db().need("videos", "weibo_id", r.s("weibo_id"), "视频不存在");
                add(video, "share_count", 1);
            } else
                liveRoom(r);
            final String key = "_shared_" + Store.today();
            if (num(me, key) == 0)
            {
                me.addProperty(key, 1);
                final long award = num(db().config(), "share_award");
                add(me, "coin", award);
                out.addProperty("share_award_info", "分享成功，获得" + award + "金币");
            } else
                out.addProperty("share_award_info", "");
        });
        on("video/check_lianmai", (r, out) ->
        {
            final JsonObject me = r.me();
            final JsonObject room = liveRoom(r);
            if (str(room, "user_id").equals(str(me, "user_id")))
                throw new Req.Fail("不能和自己连麦");
            if (room.getAsJsonArray("_lianmai").size() >= num(db().init(), "max_link_mic_count"))
                throw new Req.Fail("连麦人数已满");
        });
        on("video/start_lianmai", (r, out) ->
        {
            final JsonObject room = myRoom(r);
            final String to = r.need("to_user_id");
            db().needUser(to);
            if (!Store.has(room, "_viewers", to))
                throw new Req.Fail("对方不在直播间");
            if (!Store.has(room, "_lianmai", to))
                Store.toggle(room, "_lianmai", to);
            linkMicMsg(room);
        });
        on("video/stop_lianmai", (r, out) ->
        {
            final JsonObject me = r.me();
            final JsonObject room = db().needRoom(r.needI("room_id"));
            final String to = r.need("to_user_id");
            if (!str(room, "user_id").equals(str(me, "user_id")) && !to.equals(str(me, "user_id")))
                throw new Req.Fail("无权操作");
            if (!Store.has(room, "_lianmai", to))
                throw new Req.Fail("对方不在连麦中");
            Store.toggle(room, "_lianmai", to);
            linkMicMsg(room);
        });
        on("video/mix_stream", (r, out) ->
        {
            // the anchor mixes a linked viewer's stream, or the linked viewer his own
            final JsonObject room = r.need("to_user_id").equals(r.myId()) ? liveRoom(r) : myRoom(r);
            if (!Store.has(room, "_lianmai", r.need("to_user_id")))
                throw new Req.Fail("对方不在连麦中");
        });
    }

    /**
     * Tells a room's group who is linked (CustomMsgData, data_type 1, data the app's LinkMicInfoModel:
     * each viewer's streams and his small window as parts of the screen).
     */
    private static void linkMicMsg(JsonObject room)
    {
        final String stream = num(room, "room_id") + "_";
        final JsonArray list = new JsonArray();
        for (JsonElement id : room.getAsJsonArray("_lianmai"))
        {
            final JsonObject item = new JsonObject();
            item.addProperty("user_id", id.getAsString());
            item.addProperty("push_rtmp2", str(db().config(), "push_base") + stream + id.getAsString());
            item.addProperty("play_rtmp2_acc", str(db().config(), "play_base") + stream + id.getAsString() + "_acc");
            final JsonObject layout = new JsonObject();
            layout.addProperty("location_x", 0.7);
            layout.addProperty("location_y", 0.55 - 0.25 * list.size());
            layout.addProperty("image_width", 0.25);
            layout.addProperty("image_height", 0.2);
            item.add("layout_params", layout);
            list.add(item);
        }
        final JsonObject data = new JsonObject();
        data.add("list_lianmai", list);
        data.addProperty("play_rtmp_acc", str(db().config(), "play_base") + stream + "acc");
        final JsonObject msg = new JsonObject();
        msg.addProperty("data_type", 1);
        msg.add("data", data);
        ImPush.room(room, 42, msg, null);
    }

    /** The room of param room_id, which must be live. */
    static JsonObject liveRoom(Req r)
    {
        final JsonObject room = db().needRoom(r.needI(r.has("video_id") && !r.has("room_id") ? "video_id" : "room_id"));
        if (num(room, "live_in") != 1)
            throw new Req.Fail("直播已结束");
        return room;
    }

    /** The room of param room_id, which the logged-in user must own. */
    static JsonObject myRoom(Req r)
    {
        final JsonObject me = r.me();
        final JsonObject room = db().needRoom(r.needI("room_id"));
        if (!str(room, "user_id").equals(str(me, "user_id")))
            throw new Req.Fail("不是你的直播间");
        return room;
    }

    static void endRoom(JsonObject room)
    {
        if (num(room, "live_in") == 1)
        {
            // the room's viewers see the end, every app drops the room from its lists
            final JsonObject end = new JsonObject();
            end.addProperty("show_num", num(room, "_watched"));
            ImPush.room(room, 7, end, null);
            final JsonObject stopped = new JsonObject();
            stopped.addProperty("room_id", num(room, "room_id"));
            ImPush.group(str(db().init(), "full_group_id"), 18, stopped, null);
            for (JsonElement id : room.getAsJsonArray("_viewers"))
                ActsMore.watchEnd(db().needUser(id.getAsString()), num(room, "room_id"));
            room.addProperty("live_in", num(db().config(), "keep_replay") == 1 ? 3 : 0);
            room.add("_viewers", new JsonArray());
            room.add("_lianmai", new JsonArray());
            room.add("_seats", new JsonArray());
            room.addProperty("_pk_with", "");
        }
    }

    private static JsonObject newRoom(Req r, int liveType)
    {
        final JsonObject me = r.me();
        final JsonObject init = db().init();
        if (num(init, "is_authentication") == 1 && num(me, "is_authentication") != 2)
            throw new Req.Fail("请先完成实名认证");
        final JsonObject old = db().liveRoomOf(str(me, "user_id"));
        if (old != null)
            endRoom(old);
        final JsonObject room = new JsonObject();
        final long id = db().nextId("rooms", "room_id");
        room.addProperty("room_id", id);
        room.addProperty("user_id", str(me, "user_id"));
        room.addProperty("live_in", 1);
        room.addProperty("live_type", liveType);
        room.addProperty("title", r.s("title"));
        room.addProperty("live_image", r.has("live_image") ? toUrl(r.s("live_image")) : str(me, "head_image"));
        room.addProperty("city", r.s("city"));
        room.addProperty("province", r.s("province"));
        room.addProperty("classified_id", r.i("video_classified"));
        room.addProperty("is_private", r.i("is_private") == 1 ? 1 : 0);
        room.addProperty("share_type", r.s("share_type"));
        room.addProperty("group_id", "room_" + id);
        room.addProperty("is_gaming", 0);
        room.addProperty("game_name", "");
        room.addProperty("is_pk", 0);
        room.addProperty("is_live_pay", 0);
        room.addProperty("live_fee", 0);
        room.addProperty("live_pay_type", 0);
        room.addProperty("online_status", 1);
        room.addProperty("party_image", r.has("party_image") ? toUrl(r.s("party_image")) : "");
        room.addProperty("_private_key", r.i("is_private") == 1 ? Store.hex(db().randomBytes(4)) : "");
        room.addProperty("_goods_id", r.s("goods_id"));
        room.addProperty("_begin_time", Store.now());
        room.add("_viewers", new JsonArray());
        room.add("_lianmai", new JsonArray());
        room.add("_seats", new JsonArray());
        db().list("rooms").add(room);
        return room;
    }

    /**
     * A share link as the app reads one from the clipboard (VideoUrlShareUtils): type 0 a room or replay (video_id
     * its room id), 1 a short video (video_id its weibo id); user_id the sharer. The link is only read, never fetched.
     */
    static String shareLink(int type, String userId, long id)
    {
        return "http://share.example.com/wap/index.php?ctl=share&type=" + type + "&user_id=" + userId + "&video_id=" + id;
    }

    /** A path sent back from an upload ("./upload/x.png") as a URL; URLs stay. */
    static String toUrl(String path)
    {
        if (path.startsWith("./"))
            return db().url(path.substring(2));
        return path;
    }

    private static void roomInfo(Req r, JsonObject me, JsonObject room, JsonObject out)
    {
        final String myId = str(me, "user_id");
        final String anchorId = str(room, "user_id");
        final JsonObject anchor = db().needUser(anchorId);
        final boolean isAnchor = myId.equals(anchorId);
        if (num(room, "live_in") == 0 || num(room, "live_in") == 3 && r.i("is_vod") == 0)
        {
            final Req.Fail fail = new Req.Fail(2, "直播已结束");
            fail.with("has_focus", new com.google.gson.JsonPrimitive(db().follows(me, anchorId) ? 1 : 0));
            fail.with("head_image", new com.google.gson.JsonPrimitive(str(anchor, "head_image")));
            fail.with("nick_name", new com.google.gson.JsonPrimitive(str(anchor, "nick_name")));
            fail.with("watch_number", new com.google.gson.JsonPrimitive(num(room, "_watched")));
            fail.with("room_id", new com.google.gson.JsonPrimitive(num(room, "room_id")));
            throw fail;
        }
        if (num(room, "is_private") == 1 && !isAnchor && !Store.has(room, "_invited", myId)
                && !str(room, "_private_key").equals(r.s("private_key")))
            throw new Req.Fail("这是私密直播，需要邀请才能进入");
        if (Store.has(anchor, "_blacks", myId))
            throw new Req.Fail("你已被主播拉黑");
        if (!isAnchor && num(room, "live_in") == 1 && !Store.has(room, "_viewers", myId))
        {
            Store.toggle(room, "_viewers", myId);
            add(room, "_watched", 1);
        }
        if (!isAnchor && num(room, "live_in") == 1)
            ActsMore.watchStart(me, room);
        for (String key : new String[]{"room_id", "user_id", "group_id", "live_type", "live_in", "is_private", "is_live_pay",
                "live_fee", "live_pay_type", "online_status", "share_type"})
            out.add(key, room.get(key) == null ? new com.google.gson.JsonPrimitive(0) : room.get(key).deepCopy());
        final JsonObject podcast = new JsonObject();
        final JsonObject anchorOut = db().userOut(anchor, me);
        anchorOut.addProperty("ticket", num(anchor, "ticket"));
        anchorOut.addProperty("now_rank", anchorRank(anchorId));
        podcast.add("user", anchorOut);
        podcast.addProperty("has_admin", isAnchor ? 1 : 0);
        podcast.addProperty("has_focus", db().follows(me, anchorId) ? 1 : 0);
        out.add("podcast", podcast);
        final JsonObject viewer = new JsonObject();
        final List<JsonObject> viewers = new ArrayList<>();
        for (JsonElement id : room.getAsJsonArray("_viewers"))
            viewers.add(db().user(id.getAsString()));
        viewers.removeIf(u -> u == null);
        viewer.addProperty("watch_number", db().watchers(room));
        viewer.add("list", db().usersOut(viewers, me));
        viewer.addProperty("time", Store.millis() / 1000);
        out.add("viewer", viewer);
        out.addProperty("viewer_num", db().watchers(room));
        final JsonObject share = new JsonObject();
        share.addProperty("share_title", str(anchor, "nick_name") + "正在直播");
        share.addProperty("share_content", str(room, "title"));
        share.addProperty("share_imageUrl", str(room, "live_image"));
        share.addProperty("share_url", shareLink(0, myId, num(room, "room_id")));
        share.addProperty("share_url_app", shareLink(0, myId, num(room, "room_id")));
        out.add("share", share);
        out.add("live_carousel", db().list("live_carousel").deepCopy());
        out.addProperty("open_daily_task", num(db().config(), "open_daily_task"));
        out.addProperty("daily_task_icon", db().url("img/daily_task.png"));
        out.addProperty("join_room_prompt", 1);
        // 1: the viewer may apply to link mic (the app shows menuApplyLinkMic)
        out.addProperty("has_lianmai", isAnchor ? 0 : 1);
        final String stream = str(db().config(), "play_base") + num(room, "room_id");
        out.addProperty("play_url", num(room, "live_in") == 3 ? db().url("video/replay_" + num(room, "room_id") + ".mp4") : stream + ".flv");
        out.addProperty("push_rtmp", isAnchor ? str(db().config(), "push_base") + num(room, "room_id") : "");
        out.addProperty("create_type", 0);
        out.addProperty("sort_num", viewers.indexOf(me) + 1);
        final boolean paid = num(room, "is_live_pay") == 1 && !isAnchor;
        out.addProperty("is_pay_over", paid && Store.has(room, "_paid", myId) ? 1 : 0);
        out.addProperty("preview_play_url", paid ? stream + "_preview.flv" : "");
        out.addProperty("countdown", paid ? 10 : 0);
        out.addProperty("is_only_play_voice", num(room, "live_type") == 1 ? 1 : 0);
        out.addProperty("has_video_control", num(room, "live_in") == 3 ? 1 : 0);
        out.addProperty("is_del_vod", 0);
        out.addProperty("is_push_goods", str(room, "_goods_id").isEmpty() ? 0 : 1);
        out.addProperty("private_share", num(room, "is_private") == 1 ? str(room, "_private_key") : "");
        if (num(room, "live_type") == 1)
        {
            out.add("party_info", ActsMore.partyInfo(room));
            out.addProperty("party_flv", stream + ".flv");
            out.addProperty("stream_id", "stream_" + num(room, "room_id"));
            out.addProperty("trtc_audience_play_type", 0);
        }
        for (JsonObject mount : db().filter("user_vehicles", x -> myId.equals(str(x, "user_id")) && num(x, "is_use") == 1))
        {
            final JsonObject join = new JsonObject();
            join.addProperty("type", 5);
            join.add("sender", db().userOut(me, me));
            join.addProperty("top_title", str(mount, "name"));
            join.addProperty("desc", "骑着" + str(mount, "name") + "进入了直播间");
            join.addProperty("icon", str(mount, "icon"));
            join.addProperty("fonts_color", "#ffd700");
            join.addProperty("is_animated", 0);
            join.addProperty("join_type", 0);
            out.add("user_vehicle", join);
        }
        // a delayed envelope still counting down is shown to viewers who come in as a tag; open ones
        // reach the room by its IM group
        final List<JsonObject> reds = db().filter("reds", e -> num(e, "room_id") == num(room, "room_id") && num(e, "left_number") > 0
                && num(e, "_open_at") > Store.millis() / 1000);
        // the room's red-envelope parameters come with every room info (the send panel needs them);
        // red_id is empty while no delayed envelope is waiting
        final JsonObject red = reds.isEmpty() ? new JsonObject() : ActsMore.redMsg(reds.get(reds.size() - 1));
        if (reds.isEmpty())
        {
            red.addProperty("room_id", String.valueOf(num(room, "room_id")));
            red.addProperty("red_id", "");
            red.addProperty("red_diamonds_name", str(db().config(), "diamond_name"));
        }
        // the send panel's label of a delayed envelope and its memo length, also while one is waiting
        red.addProperty("red_left_time", "60秒后开抢");
        red.addProperty("red_content", 20);
        out.add("data", red);
        out.addProperty("room_user_info", roomUserInfo(anchor, myId));
    }

    /** The user's place in an anchor's fans group (RoomUserInfoModel), as the app reads it from any answer. */
    static String roomUserInfo(JsonObject anchor, String myId)
    {
        final String anchorId = str(anchor, "user_id");
        final JsonObject roomUser = new JsonObject();
        roomUser.addProperty("anchor_user_id", anchorId);
        final JsonObject fans = ActsMore.fansOf(anchorId, myId);
        roomUser.addProperty("fans_level", fans == null ? 0 : ActsMore.rank(fans));
        roomUser.addProperty("is_join_fans", fans == null ? 0 : 1);
        roomUser.addProperty("fans_name", str(anchor, "fans_name"));
        roomUser.addProperty("total_member", db().filter("fans", f -> anchorId.equals(str(f, "anchor_id"))).size());
        return roomUser.toString();
    }

    // ---------- gifts ----------

    private static void registerGift()
    {
        on("app/prop_list", (r, out) ->
        {
            final String type = r.has("type") ? r.s("type") : "live";
            final Map<String, JsonArray> tabs = new LinkedHashMap<>();
            // the graffiti panel (SendGiftSingleView) shows only the first tab: every gift that can be drawn is in it
            for (JsonObject gift : db().filter("gifts", g -> Store.has(g, "_types", type)))
                tabs.computeIfAbsent("graffiti".equals(type) ? "涂鸦" : str(gift, "_tab"), k -> new JsonArray()).add(Store.pub(gift));
            if (tabs.isEmpty())
                throw new Req.Fail("参数错误：type");
            final JsonArray data = new JsonArray();
            for (Map.Entry<String, JsonArray> tab : tabs.entrySet())
            {
                final JsonObject item = new JsonObject();
                item.addProperty("tab_name", tab.getKey());
                item.addProperty("tab_msg", "");
                item.add("gift_list", tab.getValue());
                data.add(item);
            }
            out.add("data", data);
            out.addProperty("max_graffiti_num", num(db().config(), "max_graffiti_num"));
            out.addProperty("min_graffiti_num", num(db().config(), "min_graffiti_num"));
        });
        on("deal/pop_prop", (r, out) ->
        {
            final JsonObject me = r.me();
            final JsonObject room = liveRoom(r);
            if (r.has("graffiti_json"))
            {
                final JsonObject data = JsonParser.parseString(r.s("graffiti_json")).getAsJsonObject();
                final JsonArray points = data.getAsJsonArray("points");
                if (points == null || points.size() == 0)
                    throw new Req.Fail("请先画出礼物");
                long total = 0;
                for (JsonElement point : points)
                {
                    final JsonObject gift = db().need("gifts", "id", str(point.getAsJsonObject(), "id"), "礼物不存在");
                    total += num(gift, "diamonds");
                }
                give(me, str(room, "user_id"), room, total, "graffiti", 1);
                giftMsg(me, room, db().need("gifts", "id", str(points.get(0).getAsJsonObject(), "id"), "礼物不存在"), 1, data, null);
            } else
            {
                final JsonObject gift = db().need("gifts", "id", r.need("prop_id"), "礼物不存在");
                give(me, str(room, "user_id"), room, num(gift, "diamonds") * burst(r, gift), str(gift, "id"), burst(r, gift));
                giftMsg(me, room, gift, burst(r, gift), null, giftNotices(me, room, gift, burst(r, gift)));
            }
            out.addProperty("private_msg", "");
        });
        on("deal/pop_prop_more", (r, out) ->
        {
            final JsonObject me = r.me();
            final JsonObject room = liveRoom(r);
            final JsonObject gift = db().need("gifts", "id", r.need("prop_id"), "礼物不存在");
            // the seats' user ids come as a JSON array
            final JsonArray ids = JsonParser.parseString(r.need("ids")).getAsJsonArray();
            final int count = burst(r, gift);
            if (num(me, "diamonds") < num(gift, "diamonds") * count * ids.size())
                db().pay(me, num(gift, "diamonds") * count * ids.size());
            for (JsonElement id : ids)
                give(me, db().needUser(id.getAsString()).get("user_id").getAsString(), room, num(gift, "diamonds") * count, str(gift, "id"), count);
            giftMsg(me, room, gift, count * ids.size(), null, null);
        });
        on("deal/send_prop", (r, out) ->
        {
            final JsonObject me = r.me();
            final JsonObject to = db().needUser(r.need("to_user_id"));
            if (to == me)
                throw new Req.Fail("不能给自己送礼物");
            final JsonObject gift = db().need("gifts", "id", r.need("prop_id"), "礼物不存在");
            final int count = burst(r, gift);
            final long diamonds = num(gift, "diamonds") * count;
            give(me, str(to, "user_id"), null, diamonds, str(gift, "id"), count);
            out.addProperty("prop_icon", str(gift, "icon"));
            out.addProperty("from_msg", "送给" + str(to, "nick_name") + count + "个" + str(gift, "name"));
            out.addProperty("from_score", "你的经验值+" + diamonds);
            out.addProperty("to_msg", "收到" + str(me, "nick_name") + "送的" + count + "个" + str(gift, "name")
                    + "，获得" + diamonds + str(db().init(), "ticket_name"));
        });
        final BackendServer.Act sendCurrency = (r, out) ->
        {
            final JsonObject me = r.me();
            final JsonObject to = db().needUser(r.need("to_user_id"));
            if (to == me)
                throw new Req.Fail("不能给自己赠送");
            final boolean coins = "send_coins".equals(r.s("act"));
            final String key = coins ? "coin" : "diamonds";
            final String unit = coins ? str(db().init(), "game_currency_unit") : str(db().config(), "diamond_name");
            final long count = r.needL("num");
            if (count <= 0 || num(me, key) < count)
                throw new Req.Fail("余额不足");
            add(me, key, -count);
            add(to, key, count);
            out.addProperty("prop_icon", "");
            out.addProperty("from_msg", "送给" + str(to, "nick_name") + count + unit);
            out.addProperty("from_score", "");
            out.addProperty("to_msg", "收到" + str(me, "nick_name") + "送的" + count + unit);
        };
        on("deal/send_diamonds", sendCurrency);
        on("deal/send_coins", sendCurrency);
        on("deal/pop_msg", (r, out) ->
        {
            final JsonObject me = r.me();
            final JsonObject room = liveRoom(r);
            if (r.need("msg").length() > 100)
                throw new Req.Fail("弹幕太长");
            final long price = num(db().init(), "bullet_screen_diamond");
            give(me, str(room, "user_id"), room, price, "pop_msg", 1);
            final JsonObject pop = new JsonObject();
            pop.addProperty("desc", r.s("msg"));
            pop.addProperty("is_hide_meg", 0);
            pop.addProperty("total_ticket", num(db().needUser(str(room, "user_id")), "ticket"));
            ImPush.room(room, 2, pop, me);
        });
    }

    /**
     * What a gift sent in a room sets off in the other listed live rooms: a lucky gift (is_award 1) wins the giver
     * its price times a multiple drawn from award_multiples, announced to them (CustomMsgAwardGift, type 98); a gift
     * worth gift_tips_diamonds or more is announced to them too (CustomMsgGiftTips, type 50); each offers a switch to
     * this room. Returns the win as the gift message's award (AwardModel, type 2 a big one), or null.
     */
    private static JsonObject giftNotices(JsonObject me, JsonObject room, JsonObject gift, int count)
    {
        final String anchor = str(db().needUser(str(room, "user_id")), "nick_name");
        final List<JsonObject> others = db().filter("rooms", x -> x != room && isListed(x, -1));
        JsonObject award = null;
        if (num(gift, "is_award") == 1)
        {
            final JsonArray multiples = db().config().getAsJsonArray("award_multiples");
            final int multiple = multiples.get(db().random(multiples.size())).getAsInt();
            add(me, "diamonds", num(gift, "diamonds") * count * multiple);
            award = new JsonObject();
            award.addProperty("winning_type", multiple >= 10 ? 2 : 1);
            award.addProperty("winning_num", multiple);
            for (JsonObject other : others)
            {
                final JsonObject msg = Store.pick(me, "head_image nick_name");
                msg.addProperty("user_level", str(me, "user_level"));
                msg.addProperty("desc", "在" + anchor + "的直播间送出" + str(gift, "name") + "，中了" + multiple + "倍大奖");
                msg.addProperty("room_id", num(room, "room_id"));
                ImPush.room(other, 98, msg, null);
            }
        }
        if (num(gift, "diamonds") * count >= num(db().config(), "gift_tips_diamonds"))
        {
            for (JsonObject other : others)
            {
                final JsonObject msg = new JsonObject();
                msg.addProperty("desc", str(me, "nick_name") + "送给" + anchor + count + "个" + str(gift, "name") + "，快去围观吧");
                msg.addProperty("room_id", num(room, "room_id"));
                ImPush.room(other, 50, msg, null);
            }
        }
        return award;
    }

    /**
     * Tells a room's group about a gift (CustomMsgGift, type 1; a graffiti gift carries its drawing, a lucky
     * gift its award) and, in a PK, the new score.
     */
    private static void giftMsg(JsonObject me, JsonObject room, JsonObject gift, int count, JsonObject graffiti, JsonObject award)
    {
        final JsonObject msg = new JsonObject();
        msg.addProperty("prop_id", str(gift, "id"));
        msg.addProperty("desc", "送了" + count + "个" + str(gift, "name"));
        msg.addProperty("icon", str(gift, "icon"));
        msg.addProperty("total_ticket", num(db().needUser(str(room, "user_id")), "ticket"));
        msg.addProperty("is_hide_meg", 0);
        msg.addProperty("is_animated", graffiti != null ? 4 : num(gift, "is_animated"));
        msg.addProperty("show_num", count);
        msg.addProperty("top_title", str(me, "nick_name"));
        if (graffiti != null)
            msg.add("graffiti_json", graffiti);
        if (award != null)
            msg.add("award", award);
        ImPush.room(room, 1, msg, me);
        ActsMore.pkScore(room);
    }

    /** The diamonds of the gifts given on a day (yyyy-MM-dd; "" for all) summed by receiver, in the order each first received. */
    private static Map<String, Long> giftSums(String day)
    {
        final Map<String, Long> sums = new LinkedHashMap<>();
        for (JsonElement e : db().list("gift_log"))
        {
            if (str(e.getAsJsonObject(), "time").startsWith(day))
                sums.merge(str(e.getAsJsonObject(), "to"), num(e.getAsJsonObject(), "diamonds"), Long::sum);
        }
        return sums;
    }

    /** An anchor's place among anchors by diamonds received (as rank/anchor_grab_rank lists them). */
    static String anchorRank(String userId)
    {
        final Map<String, Long> sums = giftSums("");
        if (!sums.containsKey(userId))
            return "";
        final long mine = sums.get(userId);
        return String.valueOf(1 + sums.values().stream().filter(x -> x > mine).count());
    }

    /** The count of a combo (burst) gift, 1 without one. */
    private static int burst(Req r, JsonObject gift)
    {
        if (!r.has("burst_id"))
            return 1;
        for (JsonElement e : gift.getAsJsonArray("burst"))
        {
            if (str(e.getAsJsonObject(), "burst_id").equals(r.s("burst_id")))
                return (int) num(e.getAsJsonObject(), "num");
        }
        throw new Req.Fail("连击数量不存在");
    }

    /** Takes the diamonds from the giver and raises the receiver's tickets (and the room's). */
    static void give(JsonObject from, String toId, JsonObject room, long diamonds, String propId, int count)
    {
        final JsonObject to = db().needUser(toId);
        db().pay(from, diamonds);
        add(to, "ticket", diamonds);
        add(from, "_exp", diamonds);
        from.addProperty("user_level", 1 + (int) Math.sqrt(num(from, "_exp") / 100.0));
        if (room != null)
            add(room, "_ticket", diamonds);
        final JsonObject log = new JsonObject();
        log.addProperty("from", str(from, "user_id"));
        log.addProperty("to", toId);
        log.addProperty("room_id", room == null ? 0 : num(room, "room_id"));
        log.addProperty("prop_id", propId);
        log.addProperty("num", count);
        log.addProperty("diamonds", diamonds);
        log.addProperty("time", Store.now());
        db().list("gift_log").add(log);
        ActsMore.addIntimacy(toId, str(from, "user_id"), diamonds);
    }
}
