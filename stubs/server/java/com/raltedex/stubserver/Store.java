/*
 * Part of the stand-in for the app's own backend (see BackendServer): the in-memory data, seeded
 * from /stubserver/seed.json, and the lookups every act shares.
 */
package com.raltedex.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import javax.imageio.ImageIO;

/**
 * All state of the server. Each collection of the seed (users, rooms, gifts, videos, ...) is a JSON
 * array of objects; keys starting with "_" are the server's own and never sent to the app.
 */
final class Store
{
    /** Path under which the server serves files (uploads and the seed's pictures). */
    static final String FILE_PATH = "/file/";

    private static Store sInstance;

    final JsonObject db;
    private final Map<String, String> mSessions = new HashMap<>();
    private final Map<String, byte[]> mUploads = new HashMap<>();
    private final Map<String, String> mCodes = new HashMap<>();
    private final Map<String, Long> mIssued = new HashMap<>();
    private final SecureRandom mRandom = new SecureRandom();
    private String mBase;
    /** The device's uptime (ms) the host hands over, or null: the server then keeps the wall clock. */
    private static java.util.function.LongSupplier sUptime;
    private static long sBase, sUptimeBase, sLastMillis;

    private Store()
    {
        try (InputStream in = Store.class.getResourceAsStream("/stubserver/seed.json"))
        {
            if (in == null)
                throw new IllegalStateException("/stubserver/seed.json is missing");
            db = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e)
        {
            throw new IllegalStateException(e);
        }
        for (JsonElement user : list("users"))
            fillUser(user.getAsJsonObject());
        // the seed's gifts dated "@day-1 HH:mm:ss" were given on the day before the server started
        final String yesterday = today().minusDays(1).toString();
        for (JsonElement log : list("gift_log"))
        {
            if (str(log.getAsJsonObject(), "time").startsWith("@day-1 "))
                log.getAsJsonObject().addProperty("time", yesterday + str(log.getAsJsonObject(), "time").substring(6));
        }
        for (JsonElement room : list("rooms"))
        {
            for (String key : new String[]{"_viewers", "_lianmai", "_seats", "_apply", "_invited"})
            {
                if (!room.getAsJsonObject().has(key))
                    room.getAsJsonObject().add(key, new JsonArray());
            }
        }
    }

    static synchronized Store get()
    {
        if (sInstance == null)
            sInstance = new Store();
        return sInstance;
    }

    JsonObject config()
    {
        return db.getAsJsonObject("config");
    }

    JsonObject init()
    {
        return db.getAsJsonObject("init");
    }

    /** Removes the objects of an array that pass the test; returns whether any was removed. */
    static boolean removeIf(JsonArray array, Predicate<JsonObject> test)
    {
        boolean removed = false;
        for (int i = array.size() - 1; i >= 0; i--)
        {
            if (test.test(array.get(i).getAsJsonObject()))
            {
                array.remove(i);
                removed = true;
            }
        }
        return removed;
    }

    /** A seed collection; made empty when the seed has none. */
    JsonArray list(String name)
    {
        if (!db.has(name))
            db.add(name, new JsonArray());
        return db.getAsJsonArray(name);
    }

    /** The object of a collection whose key holds the value, or null. */
    JsonObject find(String name, String key, String value)
    {
        for (JsonElement item : list(name))
        {
            final JsonElement v = item.getAsJsonObject().get(key);
            if (v != null && !v.isJsonNull() && v.getAsString().equals(value))
                return item.getAsJsonObject();
        }
        return null;
    }

    /** As find, but a missing object fails the request with the given text. */
    JsonObject need(String name, String key, String value, String error)
    {
        final JsonObject found = find(name, key, value);
        if (found == null)
            throw new Req.Fail(error);
        return found;
    }

    List<JsonObject> filter(String name, Predicate<JsonObject> test)
    {
        final List<JsonObject> result = new ArrayList<>();
        for (JsonElement item : list(name))
        {
            if (test.test(item.getAsJsonObject()))
                result.add(item.getAsJsonObject());
        }
        return result;
    }

    /** The next free number for the key of a collection. */
    long nextId(String name, String key)
    {
        long max = 0;
        for (JsonElement item : list(name))
        {
            final JsonElement v = item.getAsJsonObject().get(key);
            if (v != null && !v.isJsonNull())
            {
                try
                {
                    max = Math.max(max, Long.parseLong(v.getAsString()));
                } catch (NumberFormatException ignored)
                {
                }
            }
        }
        // numbers are never given twice, even after a removal
        final long next = Math.max(max, mIssued.getOrDefault(name + "." + key, 0L)) + 1;
        mIssued.put(name + "." + key, next);
        return next;
    }

    boolean remove(String name, JsonObject item)
    {
        return list(name).remove(item);
    }

    // ---------- users and sessions ----------

    JsonObject user(String id)
    {
        return find("users", "user_id", id);
    }

    JsonObject needUser(String id)
    {
        if (id == null || id.isEmpty())
            throw new Req.Fail("缺少参数：用户");
        return need("users", "user_id", id, "用户不存在");
    }

    String sessionUser(String session)
    {
        return session == null ? null : mSessions.get(session);
    }

    String openSession(String userId)
    {
        final String session = hex(randomBytes(16));
        mSessions.put(session, userId);
        return session;
    }

    void closeSession(String session)
    {
        mSessions.remove(session);
    }

    /** Makes a verification code for a mobile number, as the SMS gateway would send it. */
    String newCode(String mobile)
    {
        final String code = String.valueOf(100000 + mRandom.nextInt(900000));
        mCodes.put(mobile, code + ":" + (millis() + 10 * 60 * 1000));
        System.out.println("[stubserver] verification code for " + mobile + ": " + code);
        return code;
    }

    String sentCode(String mobile)
    {
        final String item = mCodes.get(mobile);
        return item == null ? null : item.substring(0, item.indexOf(':'));
    }

    /** Checks and uses up the code sent to a mobile number. */
    void checkCode(String mobile, String code)
    {
        final String item = mCodes.get(mobile);
        if (item == null)
            throw new Req.Fail("请先获取验证码");
        final String[] parts = item.split(":");
        if (Long.parseLong(parts[1]) < millis())
        {
            mCodes.remove(mobile);
            throw new Req.Fail("验证码已过期，请重新获取");
        }
        if (!parts[0].equals(code))
            throw new Req.Fail("验证码错误");
        mCodes.remove(mobile);
    }

    /** Gives a user every UserModel key it lacks. */
    void fillUser(JsonObject u)
    {
        final String[] texts = {"nick_name", "head_image", "v_icon", "v_explain", "signature", "two_level_store", "now_rank",
                "fans_level", "fans_name", "weibo_photo_img", "age", "city", "job", "distribution_num", "distribution_num_image",
                "my_contribution_msg", "_mobile"};
        final String[] numbers = {"sex", "user_level", "diamonds", "coin", "ticket", "lucky_coin", "is_vip", "luck_num",
                "is_authentication", "is_agree", "is_remind", "is_show_shop", "store_status", "store_level", "society_id",
                "society_chieftain", "sort_num", "is_join_fans", "_use_diamonds", "_digg", "_online"};
        for (String key : texts)
        {
            if (!u.has(key))
                u.addProperty(key, "");
        }
        for (String key : numbers)
        {
            if (!u.has(key))
                u.addProperty(key, 0);
        }
        if (str(u, "head_image").isEmpty())
            u.addProperty("head_image", (mBase == null ? "@/" : mBase + FILE_PATH.substring(1)) + "img/head_" + str(u, "user_id") + ".png");
        for (String key : new String[]{"_follows", "_blacks", "weibo_imgs"})
        {
            if (!u.has(key))
                u.add(key, new JsonArray());
        }
        if (!u.has("item"))
            u.add("item", new JsonObject());
    }

    JsonObject newUser(String mobile)
    {
        final JsonObject u = new JsonObject();
        final String id = String.valueOf(Math.max(nextId("users", "user_id"), 100001));
        u.addProperty("user_id", id);
        u.addProperty("nick_name", "用户" + id);
        u.addProperty("_mobile", mobile);
        u.addProperty("user_level", 1);
        u.addProperty("is_remind", 1);
        u.addProperty("diamonds", config().get("new_user_diamonds").getAsLong());
        fillUser(u);
        list("users").add(u);
        return u;
    }

    boolean follows(JsonObject who, String otherId)
    {
        return who != null && who.getAsJsonArray("_follows").contains(new JsonPrimitive(otherId));
    }

    int fansCount(String userId)
    {
        return filter("users", u -> follows(u, userId)).size();
    }

    /** A user as the app's UserModel, seen by the viewer (who may be null). */
    JsonObject userOut(JsonObject u, JsonObject viewer)
    {
        final JsonObject out = pub(u);
        final String id = str(u, "user_id");
        final int fans = fansCount(id);
        final int focus = u.getAsJsonArray("_follows").size();
        final int videos = filter("videos", v -> id.equals(str(v, "user_id"))).size();
        final int lives = filter("rooms", r -> id.equals(str(r, "user_id"))).size();
        out.addProperty("fans_count", fans);
        out.addProperty("focus_count", focus);
        out.addProperty("n_fans_count", String.valueOf(fans));
        out.addProperty("n_focus_count", String.valueOf(focus));
        out.addProperty("video_count", lives);
        // the user home's and my-videos' tabs show these as their titles
        out.addProperty("zhibo_count", "直播 " + lives);
        out.addProperty("n_svideo_count", videos);
        out.addProperty("works_count", "作品 " + videos);
        out.addProperty("n_use_diamonds", String.valueOf(num(u, "_use_diamonds")));
        out.addProperty("digg_count", String.valueOf(num(u, "_digg")));
        out.addProperty("like_svideo_count", "喜欢 " + filter("videos", v -> has(v, "_likes", id)).size());
        out.addProperty("has_focus", follows(viewer, id) ? 1 : 0);
        if (viewer == null || !id.equals(str(viewer, "user_id")))
        {
            // another user's wallet is not shown
            out.addProperty("diamonds", 0);
            out.addProperty("coin", 0);
            out.addProperty("lucky_coin", 0);
        } else
            out.addProperty("mobile", str(u, "_mobile"));
        return out;
    }

    JsonArray usersOut(List<JsonObject> users, JsonObject viewer)
    {
        final JsonArray out = new JsonArray();
        for (JsonObject u : users)
            out.add(userOut(u, viewer));
        return out;
    }

    /** Takes diamonds from a user; fails when he has too few. */
    void pay(JsonObject u, long diamonds)
    {
        if (diamonds < 0)
            throw new Req.Fail("金额错误");
        if (num(u, "diamonds") < diamonds)
            throw new Req.Fail(config().get("diamond_name").getAsString() + "不足");
        add(u, "diamonds", -diamonds);
        add(u, "_use_diamonds", diamonds);
    }

    // ---------- rooms ----------

    JsonObject room(int roomId)
    {
        return find("rooms", "room_id", String.valueOf(roomId));
    }

    JsonObject needRoom(int roomId)
    {
        return need("rooms", "room_id", String.valueOf(roomId), "直播间不存在");
    }

    /** The room a user is broadcasting now, or null. */
    JsonObject liveRoomOf(String userId)
    {
        for (JsonObject r : filter("rooms", r -> userId.equals(str(r, "user_id")) && num(r, "live_in") == 1))
            return r;
        return null;
    }

    /** The fields of the app's LiveRoomModel. */
    static final String ROOM_KEYS = "room_id user_id live_in live_type live_image head_image nick_name title city watch_number"
            + " live_state is_gaming game_name is_pk distance_number distance_unit has_red live_fee live_pay_type privateKey";

    /** A room as the app's LiveRoomModel. */
    JsonObject roomOut(JsonObject r)
    {
        final JsonObject out = pick(r, ROOM_KEYS);
        final JsonObject anchor = user(str(r, "user_id"));
        out.addProperty("head_image", anchor == null ? "" : str(anchor, "head_image"));
        out.addProperty("nick_name", anchor == null ? "" : str(anchor, "nick_name"));
        out.addProperty("watch_number", String.valueOf(watchers(r)));
        final boolean paid = num(r, "is_live_pay") == 1;
        out.addProperty("live_state", num(r, "live_in") == 1 ? (paid ? "付费直播" : "直播中") : num(r, "live_in") == 3 ? "回放" : "已结束");
        out.addProperty("has_red", filter("reds", e -> num(e, "room_id") == num(r, "room_id") && num(e, "left_number") > 0).isEmpty() ? 0 : 1);
        return out;
    }

    int watchers(JsonObject r)
    {
        return r.getAsJsonArray("_viewers").size() + (int) num(r, "_robots");
    }

    // ---------- files ----------

    void setBase(String base)
    {
        mBase = base;
        replaceBase(db);
    }

    /** Seed texts starting with "@/" are paths on this server. */
    private void replaceBase(JsonElement element)
    {
        if (element.isJsonObject())
        {
            for (Map.Entry<String, JsonElement> item : element.getAsJsonObject().entrySet())
            {
                if (item.getValue().isJsonPrimitive() && item.getValue().getAsJsonPrimitive().isString()
                        && item.getValue().getAsString().startsWith("@/"))
                    item.setValue(new JsonPrimitive(url(item.getValue().getAsString().substring(2))));
                else
                    replaceBase(item.getValue());
            }
        } else if (element.isJsonArray())
        {
            final JsonArray array = element.getAsJsonArray();
            for (int i = 0; i < array.size(); i++)
            {
                final JsonElement item = array.get(i);
                if (item.isJsonPrimitive() && item.getAsJsonPrimitive().isString() && item.getAsString().startsWith("@/"))
                    array.set(i, new JsonPrimitive(url(item.getAsString().substring(2))));
                else
                    replaceBase(item);
            }
        }
    }

    /** The URL of a file on this server. */
    String url(String name)
    {
        return (mBase == null ? "http://127.0.0.1/" : mBase) + FILE_PATH.substring(1) + name;
    }

    /** Keeps an uploaded file; returns its path under FILE_PATH. */
    String saveUpload(String fileName, byte[] data)
    {
        final int dot = fileName.lastIndexOf('.');
        final String name = "upload/" + hex(randomBytes(8)) + (dot < 0 ? "" : fileName.substring(dot));
        mUploads.put(name, data);
        return name;
    }

    static final class FileData
    {
        final String type;
        final byte[] bytes;

        FileData(String type, byte[] bytes)
        {
            this.type = type;
            this.bytes = bytes;
        }
    }

    /** An uploaded file, a music lyric, a small video, or a seed picture (shipped or drawn plain for its name). */
    synchronized FileData file(String path, String query)
    {
        final String name = path.substring(FILE_PATH.length());
        if (mUploads.containsKey(name))
            return new FileData(name.endsWith(".png") ? "image/png" : "application/octet-stream", mUploads.get(name));
        if (name.startsWith("img/"))
        {
            // a picture that comes with the seed (the plugins' words), else one plain colour drawn for the name
            try (InputStream in = name.matches("img/\\w+\\.png") ? Store.class.getResourceAsStream("/stubserver/" + name) : null)
            {
                if (in != null)
                    return new FileData("image/png", in.readAllBytes());
            } catch (IOException e)
            {
                return null;
            }
            final BufferedImage image = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
            final Color color = Color.getHSBColor((name.hashCode() & 0xff) / 255f, 0.5f, 0.9f);
            for (int x = 0; x < 96; x++)
            {
                for (int y = 0; y < 96; y++)
                    image.setRGB(x, y, color.getRGB());
            }
            try
            {
                final ByteArrayOutputStream out = new ByteArrayOutputStream();
                ImageIO.write(image, "png", out);
                return new FileData("image/png", out.toByteArray());
            } catch (IOException e)
            {
                return null;
            }
        }
        if (name.startsWith("h5/"))
            return new FileData("text/html; charset=utf-8", ("<html><head><meta charset=\"utf-8\"><title>" + name.substring(3)
                    + "</title></head><body><h3>" + name.substring(3) + "</h3>" + goods(name.substring(3), query)
                    + "</body></html>").getBytes(StandardCharsets.UTF_8));
        if (name.startsWith("audio/"))
        {
            // the track's length (time_len s; one second for another file) of silence as 8 kHz 8-bit mono WAV
            final JsonObject music = find("music", "audio_id", name.substring(6).replace(".mp3", ""));
            final int size = 8000 * (music == null || !music.has("time_len") ? 1 : music.get("time_len").getAsInt());
            final byte[] wav = new byte[44 + size];
            final java.nio.ByteBuffer b = java.nio.ByteBuffer.wrap(wav).order(java.nio.ByteOrder.LITTLE_ENDIAN);
            b.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + size).put("WAVEfmt ".getBytes(StandardCharsets.US_ASCII))
                    .putInt(16).putShort((short) 1).putShort((short) 1).putInt(8000).putInt(8000).putShort((short) 1).putShort((short) 8)
                    .put("data".getBytes(StandardCharsets.US_ASCII)).putInt(size);
            java.util.Arrays.fill(wav, 44, wav.length, (byte) 128);
            return new FileData("audio/wav", wav);
        }
        if (name.startsWith("video/"))
            return new FileData("video/mp4", mp4(VIDEO_MS, 720, 1280));
        if (name.startsWith("lrc/"))
        {
            final JsonObject music = find("music", "audio_id", name.substring(4).replace(".lrc", ""));
            return music == null ? null : new FileData("text/plain; charset=utf-8", str(music, "lrc_content").getBytes(StandardCharsets.UTF_8));
        }
        return null;
    }

    /**
     * The goods an H5 page offers, as the app's pages offer them: the shop home (shop) lists all goods, a goods page
     * (goods?id=ID) one. Each can be bought (App.pay_sdk with an order for Alipay or for WeChat Pay, which the app
     * hands to their SDKs) and shared (App.share_sdk; the app tells the page share_compleate(share_key)).
     */
    private String goods(String page, String query)
    {
        final StringBuilder html = new StringBuilder();
        for (JsonElement e : list("goods"))
        {
            final JsonObject g = e.getAsJsonObject();
            if (!page.equals("shop") && !(page.equals("goods") && ("id=" + str(g, "id")).equals(query)))
                continue;
            final String order = "goods_" + str(g, "id") + "_" + hex(randomBytes(4));
            final JsonObject wx = new JsonObject();
            wx.addProperty("prepayid", order);
            wx.addProperty("package", "Sign=WXPay");
            wx.addProperty("noncestr", hex(randomBytes(8)));
            wx.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            final JsonObject share = new JsonObject();
            share.addProperty("share_title", str(g, "name"));
            share.addProperty("share_imageUrl", g.getAsJsonArray("imgs").get(0).getAsString());
            share.addProperty("share_url", str(g, "url"));
            share.addProperty("share_url_app", str(g, "url"));
            share.addProperty("share_key", "goods_" + str(g, "id"));
            share.addProperty("seen_num", str(g, "had_seen"));
            html.append("<div><p>").append(str(g, "name")).append(" ¥").append(str(g, "price")).append("</p>")
                    .append(button("App.pay_sdk", pay("alipay", "out_trade_no=" + order + "&total_amount=" + str(g, "price")), "支付宝购买"))
                    .append(button("App.pay_sdk", pay("wxpay", wx.toString()), "微信购买"))
                    .append(button("App.share_sdk", share.toString(), "分享")).append("</div>");
        }
        return html.toString();
    }

    private static String pay(String type, String config)
    {
        final JsonObject pay = new JsonObject();
        pay.addProperty("pay_sdk_type", type);
        pay.addProperty("config", config);
        return pay.toString();
    }

    /** A button whose onclick calls the app's method with the text (quoted for the script and the attribute). */
    private static String button(String call, String argument, String text)
    {
        final String quoted = "'" + argument.replace("\\", "\\\\").replace("'", "\\'") + "'";
        return "<button onclick=\"" + call + "(" + quoted.replace("&", "&amp;").replace("\"", "&quot;") + ")\">" + text + "</button>";
    }

    /** Length of the video served for every "video/" name (seeded videos, replays). */
    static final int VIDEO_MS = 15000;

    /**
     * A small MP4 file of the given length (ms) and size: its header only (ftyp, and moov with the movie
     * header mvhd and one track header tkhd), no frames.
     */
    static byte[] mp4(int durationMs, int width, int height)
    {
        final int[] matrix = {0x10000, 0, 0, 0, 0x10000, 0, 0, 0, 0x40000000};
        final java.nio.ByteBuffer b = java.nio.ByteBuffer.allocate(24 + 8 + 108 + 8 + 92);
        b.putInt(24).put("ftypisom".getBytes(StandardCharsets.US_ASCII)).putInt(0x200).put("isommp41".getBytes(StandardCharsets.US_ASCII));
        b.putInt(8 + 108 + 8 + 92).put("moov".getBytes(StandardCharsets.US_ASCII));
        // mvhd: version 0, times, timescale 1000 (ms), duration, rate 1.0, volume 1.0, matrix, next track id
        b.putInt(108).put("mvhd".getBytes(StandardCharsets.US_ASCII)).putInt(0).putInt(0).putInt(0).putInt(1000).putInt(durationMs)
                .putInt(0x10000).putShort((short) 0x100).put(new byte[10]);
        for (int m : matrix)
            b.putInt(m);
        b.put(new byte[24]).putInt(2);
        b.putInt(8 + 92).put("trak".getBytes(StandardCharsets.US_ASCII));
        // tkhd: version 0, flags enabled|in movie, track 1, duration, matrix, width and height in 16.16
        b.putInt(92).put("tkhd".getBytes(StandardCharsets.US_ASCII)).putInt(3).putInt(0).putInt(0).putInt(1).putInt(0).putInt(durationMs)
                .put(new byte[8]).putShort((short) 0).putShort((short) 0).putShort((short) 0).putShort((short) 0);
        for (int m : matrix)
            b.putInt(m);
        b.putInt(width << 16).putInt(height << 16);
        return b.array();
    }

    // ---------- small helpers ----------

    /** A deep copy without the server's own keys. */
    static JsonObject pub(JsonObject o)
    {
        final JsonObject out = new JsonObject();
        for (Map.Entry<String, JsonElement> item : o.entrySet())
        {
            if (!item.getKey().startsWith("_"))
                out.add(item.getKey(), item.getValue().deepCopy());
        }
        return out;
    }

    /** A copy of the given keys (space-separated, the fields of the app's model) that o has. */
    static JsonObject pick(JsonObject o, String keys)
    {
        final JsonObject out = new JsonObject();
        for (String key : keys.split(" "))
        {
            if (o.has(key))
                out.add(key, o.get(key).deepCopy());
        }
        return out;
    }

    static String str(JsonObject o, String key)
    {
        final JsonElement v = o.get(key);
        return v == null || v.isJsonNull() ? "" : v.getAsString();
    }

    static long num(JsonObject o, String key)
    {
        final JsonElement v = o.get(key);
        if (v == null || v.isJsonNull() || v.getAsString().isEmpty())
            return 0;
        return (long) v.getAsDouble();
    }

    static void add(JsonObject o, String key, long delta)
    {
        o.addProperty(key, num(o, key) + delta);
    }

    /** Whether the array key of o holds the text value. */
    static boolean has(JsonObject o, String key, String value)
    {
        return o.has(key) && o.getAsJsonArray(key).contains(new JsonPrimitive(value));
    }

    /** Adds or removes a text value of an array key; returns whether it is in afterwards. */
    static boolean toggle(JsonObject o, String key, String value)
    {
        if (!o.has(key))
            o.add(key, new JsonArray());
        final JsonArray array = o.getAsJsonArray(key);
        if (array.remove(new JsonPrimitive(value)))
            return false;
        array.add(value);
        return true;
    }

    /**
     * The server's one clock (ms since the epoch): the wall clock, or once a host hands over its device's uptime
     * (useClock), that uptime's moves from then on, as one machine's clock; it never goes back.
     */
    static synchronized long millis()
    {
        sLastMillis = Math.max(sLastMillis, sUptime == null ? System.currentTimeMillis() : sBase + sUptime.getAsLong() - sUptimeBase);
        return sLastMillis;
    }

    static synchronized void useClock(java.util.function.LongSupplier uptime)
    {
        sBase = Math.max(System.currentTimeMillis(), millis());
        sUptime = uptime;
        sUptimeBase = uptime.getAsLong();
    }

    static java.time.LocalDate today()
    {
        return java.time.Instant.ofEpochMilli(millis()).atZone(java.time.ZoneId.systemDefault()).toLocalDate();
    }

    static String now()
    {
        return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date(millis()));
    }

    byte[] randomBytes(int count)
    {
        final byte[] bytes = new byte[count];
        mRandom.nextBytes(bytes);
        return bytes;
    }

    int random(int bound)
    {
        return mRandom.nextInt(bound);
    }

    static String hex(byte[] bytes)
    {
        final StringBuilder sb = new StringBuilder();
        for (byte b : bytes)
            sb.append(String.format("%02x", b));
        return sb.toString();
    }

    static String md5(String text)
    {
        try
        {
            return hex(MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8)));
        } catch (java.security.NoSuchAlgorithmException e)
        {
            throw new IllegalStateException(e);
        }
    }
}
