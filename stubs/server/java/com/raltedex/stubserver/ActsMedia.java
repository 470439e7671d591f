/*
 * Part of the stand-in for the app's own backend (see BackendServer): short videos, moments, music
 * and messages.
 */
package com.raltedex.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import static com.raltedex.stubserver.Acts.db;
import static com.raltedex.stubserver.Acts.page;
import static com.raltedex.stubserver.BackendServer.on;
import static com.raltedex.stubserver.Store.add;
import static com.raltedex.stubserver.Store.num;
import static com.raltedex.stubserver.Store.str;

/**
 * The act table of the content parts. Videos and moments keep their comments in the collection
 * "comments" (kind "video" or "moment").
 */
final class ActsMedia
{
    private ActsMedia()
    {
    }

    /**
     * Registers the five groups in turn; each group only calls on(...), so nothing in this class
     * depends on the order.
     */
    static void register()
    {
        registerVideo();
        registerPublish();
        registerMoments();
        registerMusic();
        registerMessages();
    }

    // ---------- short videos ----------

    private static void registerVideo()
    {
        // The feed. An empty user_id lists every video; a given one lists only that user's videos.
        on("index/new_index", (r, out) ->
        {
            final JsonObject me = r.meOrNull();
            final String userId = r.s("user_id");
            // A viewer's _not_interest marks hide videos, except on the viewer's own page.
            // Example: the viewer is "7" and has marked "12"; with user_id "" video 12 is dropped,
            // but with user_id "7" it stays.
            final List<JsonObject> videos = db().filter("videos", v -> (userId.isEmpty() || userId.equals(str(v, "user_id")))
                    && (me == null || userId.equals(str(me, "user_id")) || !Store.has(me, "_not_interest", str(v, "weibo_id"))));
            // The activity entries from the config are added after the page, next to list and
            // has_next.
            videoList(r, out, videos, me);
            // the feed's activity and invite entries (pages opened in the app's web view)
            final JsonObject entries = db().config().getAsJsonObject("svideo_entries");
            // deepCopy keeps the reply from holding the config's own elements.
            entries.keySet().forEach(key -> out.add(key, entries.get(key).deepCopy()));
            // This check runs only after the reply has been filled.
            if (!userId.isEmpty())
                db().needUser(userId);
        });
        on("index/focus_svideo_list", (r, out) ->
        {
            final JsonObject me = r.me();
            // Keeps only videos whose author the viewer follows (follows is given the viewer
            // first).
            videoList(r, out, db().filter("videos", v -> db().follows(me, str(v, "user_id"))), me);
        });
        on("user/like_list", (r, out) ->
        {
            final JsonObject me = r.meOrNull();
            // Without user_id, the list is of the caller's own likes.
            final String userId = r.has("user_id") ? r.s("user_id") : r.myId();
            videoList(r, out, db().filter("videos", v -> Store.has(v, "_likes", userId)), me);
        });
        // Shared by weibo/index and weibo/share_svideo_info. The view is counted before the reply
        // is built, so the video_count it returns already includes this request.
        final BackendServer.Act detail = (r, out) ->
        {
            final JsonObject me = r.meOrNull();
            final JsonObject video = db().need("videos", "weibo_id", r.need("weibo_id"), "视频不存在");
            add(video, "_plays", 1);
            final JsonObject item = videoOut(video, me);
            // Flattens videoOut's info, menu switches and invite_info into the top level of the
            // reply.
            for (String key : item.keySet())
                out.add(key, item.get(key));
            final JsonArray list = new JsonArray();
            // Only top comments ("" parent), in stored order and unpaged; weibo/comment_list
            // instead reverses them and pages.
            for (JsonObject c : comments("video", str(video, "weibo_id"), ""))
                list.add(commentOut(c, me));
            out.add("comment_list", list);
        };
        on("weibo/index", detail);
        on("weibo/share_svideo_info", detail);
        on("user/publish_comment", (r, out) ->
        {
            final JsonObject me = r.me();
            final JsonObject video = db().need("videos", "weibo_id", r.need("weibo_id"), "视频不存在");
            trigger(r, me, video, "video", out);
        });
        on("weibo/comment_list", (r, out) ->
        {
            final JsonObject me = r.meOrNull();
            final JsonObject video = db().need("videos", "weibo_id", r.need("weibo_id"), "视频不存在");
            // With no comment_id, the act lists top comments; with one, it lists that comment's
            // replies.
            final String parent = r.s("comment_id");
            final List<JsonObject> items = new ArrayList<>();
            for (JsonObject c : comments("video", str(video, "weibo_id"), parent))
                items.add(commentOut(c, me));
            // top comments newest first, replies in the order they were written
            if (parent.isEmpty())
                Collections.reverse(items);
            // Top comments page by the request's page. Replies page by child_page, and a
            // child_page of 0 or below becomes 1.
            page(out, "list", items, parent.isEmpty() ? r.page() : Math.max(1, r.i("child_page")), "page_info");
        });
        on("user/del_comment", (r, out) ->
        {
            final JsonObject me = r.me();
            final JsonObject c = db().need("comments", "comment_id", r.need("comment_id"), "评论不存在");
            // The comment's _moment flag picks the collection to look in. When the owning item is
            // gone, only the comment's writer may delete it.
            final JsonObject owner = db().find(num(c, "_moment") == 1 ? "moments" : "videos", "weibo_id", str(c, "weibo_id"));
            if (!str(c, "user_id").equals(str(me, "user_id")) && (owner == null || !str(owner, "user_id").equals(str(me, "user_id"))))
                throw new Req.Fail("无权删除该评论");
            db().list("comments").remove(c);
            // Replies always carry their top comment's id as _parent (see trigger). So deleting a
            // top comment removes its whole thread, while deleting a reply removes only that
            // reply.
            Store.removeIf(db().list("comments"), e -> str(e, "_parent").equals(str(c, "comment_id")));
        });
        on("user/tipoff_weibo", (r, out) ->
        {
            final JsonObject me = r.me();
            // weibo_id is optional: it is checked only when sent. The reported user and the report
            // type must both exist.
            if (r.has("weibo_id"))
                db().need("videos", "weibo_id", r.s("weibo_id"), "视频不存在");
            db().needUser(r.need("to_user_id"));
            db().need("tipoff_types", "name", r.need("type"), "举报类型不存在");
            final JsonObject report = new JsonObject();
            report.addProperty("from", str(me, "user_id"));
            report.addProperty("to_user_id", r.s("to_user_id"));
            report.addProperty("weibo_id", r.s("weibo_id"));
            report.addProperty("type", r.s("type"));
            report.addProperty("time", Store.now());
            // The report is only stored in "reports"; nothing else here reads that collection.
            db().list("reports").add(report);
            out.addProperty("error", "举报成功");
        });
        on("user/del_weibo", (r, out) ->
        {
            final JsonObject me = r.me();
            final JsonObject video = db().need("videos", "weibo_id", r.need("weibo_id"), "视频不存在");
            // Only the author may delete a video.
            if (!str(video, "user_id").equals(str(me, "user_id")))
                throw new Req.Fail("只能删除自己的视频");
            db().remove("videos", video);
            // Moments draw ids from their own sequence, so a moment can share a weibo_id with a
            // video. The _moment filter keeps that moment's comments.
            Store.removeIf(db().list("comments"), e -> num(e, "_moment") == 0 && str(e, "weibo_id").equals(str(video, "weibo_id")));
        });
        on("user/not_interest", (r, out) ->
        {
            final JsonObject me = r.me();
            db().need("videos", "weibo_id", r.need("weibo_id"), "视频不存在");
            // toggle is called only when the id is absent, so a repeated request doesn't call it a
            // second time.
            if (!Store.has(me, "_not_interest", r.s("weibo_id")))
                Store.toggle(me, "_not_interest", r.s("weibo_id"));
        });
        on("user/merge_search", (r, out) ->
        {
            final JsonObject me = r.meOrNull();
            final String keyword = r.need("keyword");
            // Type 1 searches videos, 2 listed rooms, 3 users; any other type fails. Text matches
            // use case-sensitive contains; ids must match exactly.
            final int type = r.needI("type");
            final List<JsonObject> items = new ArrayList<>();
            if (type == 1)
            {
                for (JsonObject v : db().filter("videos", v -> str(v, "content").contains(keyword) || str(v, "title").contains(keyword)))
                    items.add(videoOut(v, me));
            } else if (type == 2)
            {
                for (JsonObject room : db().filter("rooms", x -> Acts.isListed(x, -1)))
                {
                    final JsonObject anchor = db().user(str(room, "user_id"));
                    // A room matches on its title, or, when its anchor exists, on the anchor's
                    // nick name or exact user id.
                    if (str(room, "title").contains(keyword) || anchor != null && (str(anchor, "nick_name").contains(keyword)
                            || str(anchor, "user_id").equals(keyword)))
                        items.add(db().roomOut(room));
                }
            } else if (type == 3)
            {
                for (JsonObject u : db().filter("users", u -> str(u, "nick_name").contains(keyword) || str(u, "user_id").equals(keyword)))
                    items.add(db().userOut(u, me));
            } else
                throw new Req.Fail("参数错误：type");
            // All three searches page the same way under list and page_info.
            page(out, "list", items, r.page(), "page_info");
        });
    }

    private static void videoList(Req r, JsonObject out, List<JsonObject> videos, JsonObject me)
    {
        // Reverses the list it is given in place. do_publish appends videos, so the latest come
        // first, provided filter keeps store order.
        Collections.reverse(videos);
        page(out, "list", videos.stream().map(v -> videoOut(v, me)).collect(Collectors.toList()), r.page(), "has_next");
    }

    /** A short video as the app reads it (SMVideoInfoModel: the video under info, the menu switches beside it). */
    static JsonObject videoOut(JsonObject v, JsonObject me)
    {
        // The counts below go out as strings, while has_digg and has_focus are numbers.
        // comment_count includes replies, because comments(..., null) returns every comment of the
        // video.
        final JsonObject info = Store.pick(v, "weibo_id user_id content at_user_list create_time video_url");
        final JsonObject author = db().needUser(str(v, "user_id"));
        final String id = str(v, "weibo_id");
        // Without a viewer, myId is "", so has_digg is 0 and the menu treats the video as someone
        // else's.
        final String myId = me == null ? "" : str(me, "user_id");
        for (String key : new String[]{"head_image", "nick_name", "v_icon", "is_authentication", "distribution_num", "distribution_num_image"})
            info.add(key, author.get(key).deepCopy());
        info.addProperty("digg_count", String.valueOf(v.has("_likes") ? v.getAsJsonArray("_likes").size() : 0));
        info.addProperty("comment_count", String.valueOf(comments("video", id, null).size()));
        info.addProperty("repost_count", String.valueOf(num(v, "share_count")));
        info.addProperty("video_count", String.valueOf(num(v, "_plays")));
        info.addProperty("has_digg", Store.has(v, "_likes", myId) ? 1 : 0);
        info.addProperty("has_focus", db().follows(me, str(v, "user_id")) ? 1 : 0);
        // The video has only one stored image, so first_image, video_image and gif_image all carry
        // photo_image.
        info.addProperty("first_image", str(v, "photo_image"));
        info.addProperty("video_image", str(v, "photo_image"));
        info.addProperty("gif_image", str(v, "photo_image"));
        final JsonObject room = db().liveRoomOf(str(v, "user_id"));
        // live_video appears only while the author has a live room.
        if (room != null)
            info.add("live_video", Store.pick(room, "room_id user_id live_image"));
        if (v.has("audio_name"))
            info.add("audio", Store.pick(v, "audio_name"));
        // The commodity block appears only when goods_id is set and the goods still exists. Its
        // image is the first of imgs, or "" when imgs is empty.
        final JsonObject goods = str(v, "goods_id").isEmpty() ? null : db().find("goods", "id", str(v, "goods_id"));
        if (goods != null)
        {
            final JsonObject commodity = new JsonObject();
            commodity.addProperty("commodity_name", str(goods, "name"));
            commodity.addProperty("commodity_image", goods.getAsJsonArray("imgs").size() > 0 ? goods.getAsJsonArray("imgs").get(0).getAsString() : "");
            commodity.addProperty("commodity_price", str(goods, "price"));
            commodity.addProperty("commodity_url", str(goods, "url"));
            info.add("video_commodity", commodity);
        }
        final JsonObject out = new JsonObject();
        out.add("info", info);
        // The author gets the manage switch; everyone else gets both report switches.
        final boolean mine = str(v, "user_id").equals(myId);
        out.addProperty("is_show_deal_weibo", mine ? 1 : 0);
        out.addProperty("is_show_weibo_report", mine ? 0 : 1);
        out.addProperty("is_show_user_report", mine ? 0 : 1);
        final JsonObject invite = new JsonObject();
        invite.addProperty("title", str(author, "nick_name") + "的小视频");
        invite.addProperty("content", str(v, "content"));
        invite.addProperty("imageUrl", str(v, "photo_image"));
        // Long.parseLong needs a numeric weibo_id. Ids made by nextId are numbers.
        invite.addProperty("clickUrl", Acts.shareLink(1, myId, Long.parseLong(id)));
        invite.addProperty("share", str(v, "content") + " " + Acts.shareLink(1, myId, Long.parseLong(id)));
        out.add("invite_info", invite);
        return out;
    }

    /** The comments of a video or moment: top ones when parent is "", replies of parent, or all when null. */
    static List<JsonObject> comments(String kind, String weiboId, String parent)
    {
        // Any kind other than "moment" is treated as a video.
        final boolean moment = "moment".equals(kind);
        return db().filter("comments", c -> (num(c, "_moment") == 1) == moment && weiboId.equals(str(c, "weibo_id"))
                && (parent == null || parent.equals(str(c, "_parent"))));
    }

    /** A comment as the app reads it (SMVideoCommentModel, or MomentsCommentModel with moment true). */
    static JsonObject commentOut(JsonObject c, JsonObject me)
    {
        // Moment comments get a smaller field set under the keys nickname and avatar, and stop at
        // left_time. Video comments use nick_name and head_image, and also get sex, likes and, for
        // top comments, their replies.
        final boolean moment = num(c, "_moment") == 1;
        final JsonObject out = Store.pick(c, moment ? "comment_id user_id content to_user_id to_nick_name"
                : "comment_id user_id content at_user_list create_time to_comment_id to_nick_name");
        final JsonObject author = db().needUser(str(c, "user_id"));
        out.add(moment ? "nickname" : "nick_name", author.get("nick_name").deepCopy());
        out.add(moment ? "avatar" : "head_image", author.get("head_image").deepCopy());
        out.addProperty("left_time", leftTime(str(c, "create_time")));
        if (moment)
            return out;
        out.addProperty("sex", str(author, "sex"));
        out.addProperty("digg_count", String.valueOf(c.has("_likes") ? c.getAsJsonArray("_likes").size() : 0));
        out.addProperty("has_digg", me != null && Store.has(c, "_likes", str(me, "user_id")) ? 1 : 0);
        // Replies have a non-empty _parent, so the recursive call below stops after one level. The
        // replies go out as page 1 under page_info.
        if (str(c, "_parent").isEmpty())
        {
            final List<JsonObject> children = comments("video", str(c, "weibo_id"), str(c, "comment_id"));
            out.addProperty("child_comment_count", children.size());
            final List<JsonObject> first = new ArrayList<>();
            for (JsonObject child : children)
                first.add(commentOut(child, me));
            page(out, "child_comment_list", first, 1, "page_info");
        }
        return out;
    }

    /** Comment (type 1), like (2) or collect (4 on moments, like of a comment on videos). */
    private static void trigger(Req r, JsonObject me, JsonObject target, String kind, JsonObject out)
    {
        final String myId = str(me, "user_id");
        final String weiboId = str(target, "weibo_id");
        // type must be present: needI is used, not i.
        final int type = r.needI("type");
        final boolean video = "video".equals(kind);
        final JsonObject data = new JsonObject();
        if (type == 1)
        {
            final String content = r.need("content");
            final long restrict = num(target, "comment_restrict");
            // The author may always comment. restrict 2 blocks everyone else. restrict 1 admits
            // only users the author follows (follows is given the author first). Example: author A
            // follows B; B may comment, C gets the failure.
            if (!str(target, "user_id").equals(myId) && (restrict == 2
                    || restrict == 1 && !db().follows(db().user(str(target, "user_id")), myId)))
                throw new Req.Fail(restrict == 2 ? "作者已关闭评论" : "作者只允许关注的人评论");
            final JsonObject c = new JsonObject();
            c.addProperty("comment_id", String.valueOf(db().nextId("comments", "comment_id")));
            c.addProperty("weibo_id", weiboId);
            c.addProperty("user_id", myId);
            c.addProperty("content", content);
            c.addProperty("create_time", Store.now());
            c.addProperty("_moment", "moment".equals(kind) ? 1 : 0);
            // A new comment notifies the item's author; a reply notifies the writer of the comment
            // it answers.
            String notify = str(target, "user_id");
            if (r.has("to_comment_id"))
            {
                final JsonObject to = db().need("comments", "comment_id", r.s("to_comment_id"), "评论不存在");
                final JsonObject toUser = db().user(str(to, "user_id"));
                c.addProperty("to_comment_id", str(to, "comment_id"));
                c.addProperty("to_user_id", str(to, "user_id"));
                c.addProperty("to_nick_name", toUser == null ? "" : str(toUser, "nick_name"));
                // Flattens threads to one level. Example: answering comment 9, whose _parent is 5,
                // stores _parent 5. Answering top comment 5 itself also stores 5.
                c.addProperty("_parent", str(to, "_parent").isEmpty() ? str(to, "comment_id") : str(to, "_parent"));
                notify = str(to, "user_id");
            } else
            {
                c.addProperty("to_comment_id", "");
                c.addProperty("to_user_id", "");
                c.addProperty("to_nick_name", "");
                c.addProperty("_parent", "");
            }
            if (r.has("at_user_list"))
                c.add("at_user_list", JsonParser.parseString(r.s("at_user_list")));
            db().list("comments").add(c);
            // the like and comment notices open the short video of their weibo_id: moments (ids of their own) file none
            if (video && !notify.equals(myId))
                Acts.message(notify, 3, me, content, weiboId).addProperty("_comment_id", str(c, "comment_id"));
            (video ? out : data).add("comment", commentOut(c, me));
        } else if (type == 2)
        {
            // A like sends message type 1 only when toggle returns true, only for videos, and
            // never to the author for their own video.
            if (Store.toggle(target, "_likes", myId) && video && !str(target, "user_id").equals(myId))
                Acts.message(str(target, "user_id"), 1, me, "赞了你的作品", weiboId);
        } else if (type == 4 && video)
            Store.toggle(db().need("comments", "comment_id", r.need("to_comment_id"), "评论不存在"), "_likes", myId);
        else if (type == 4)
            Store.toggle(target, "_collects", myId);
        else
            throw new Req.Fail("参数错误：type");
        // For videos the reply ends here: types 2 and 4 leave it empty.
        if (video)
            return;
        data.addProperty("comment_count", comments(kind, weiboId, null).size());
        // Moments are created with both _likes and _collects arrays, and these lines depend on
        // that.
        data.addProperty("digg_count", target.getAsJsonArray("_likes").size());
        data.addProperty("has_digg", Store.has(target, "_likes", myId) ? 1 : 0);
        data.addProperty("collecte_count", target.getAsJsonArray("_collects").size());
        data.addProperty("has_collecte", Store.has(target, "_collects", myId) ? 1 : 0);
        out.add("data", data);
    }

    /** How long ago a time ("yyyy-MM-dd HH:mm:ss") was, as the lists show it. */
    static String leftTime(String time)
    {
        try
        {
            // The value is whole minutes since the time; a future time gives a negative count,
            // which falls under the first case. Example: 135 minutes gives 2 plus the hour suffix;
            // 2000 minutes gives the first 10 characters, the date. A new SimpleDateFormat per
            // call avoids sharing one between threads.
            final long minutes = (Store.millis() - new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(time).getTime()) / 60000;
            return minutes < 1 ? "刚刚" : minutes < 60 ? minutes + "分钟前" : minutes < 1440 ? minutes / 60 + "小时前" : time.substring(0, 10);
        } catch (java.text.ParseException e)
        {
            // An unparseable or empty time is returned as it stands.
            return time;
        }
    }

    // ---------- publishing short videos ----------

    private static void registerPublish()
    {
        on("publish/get_sign", (r, out) ->
        {
            out.addProperty("sign", sign(r.myId()));
        });
        on("publish/init", (r, out) ->
        {
            r.me();
            out.addProperty("is_need_content", 0);
            out.add("share_info", shareInfo());
            // deepCopy keeps the reply from holding the stored list's own elements.
            out.add("comment_restrict_list", db().list("comment_restrict").deepCopy());
            out.addProperty("sign", sign(r.myId()));
            out.addProperty("show_goods", 1);
        });
        on("publish/comment_restrict_list", (r, out) -> out.add("list", db().list("comment_restrict").deepCopy()));
        on("publish/share_info", (r, out) ->
        {
            final JsonObject info = shareInfo();
            // The share info is flattened into the top level of the reply, not nested.
            for (String key : info.keySet())
                out.add(key, info.get(key));
        });
        on("publish/do_publish", (r, out) ->
        {
            final JsonObject me = r.me();
            final JsonObject v = new JsonObject();
            v.addProperty("weibo_id", String.valueOf(db().nextId("videos", "weibo_id")));
            v.addProperty("user_id", str(me, "user_id"));
            // Only video_url and photo_image are required; both pass through Acts.toUrl. Every
            // other field takes whatever r.s or r.i gives when it is missing.
            v.addProperty("video_url", Acts.toUrl(r.need("video_url")));
            v.addProperty("photo_image", Acts.toUrl(r.need("photo_image")));
            v.addProperty("title", r.s("title"));
            v.addProperty("content", r.s("content"));
            v.addProperty("province", r.s("province"));
            v.addProperty("city", r.s("city"));
            v.addProperty("address", r.s("address"));
            v.addProperty("comment_restrict", r.i("comment_restrict"));
            // The request's videoId is stored as video_id.
            v.addProperty("video_id", r.s("videoId"));
            v.addProperty("video_width", r.i("video_width"));
            v.addProperty("video_height", r.i("video_height"));
            v.addProperty("goods_id", r.s("goods_id"));
            v.addProperty("is_podcast_goods", r.i("is_podcast_goods"));
            if (r.has("at_user_list"))
                v.add("at_user_list", JsonParser.parseString(r.s("at_user_list")));
            if (r.has("audio_id"))
            {
                // A given audio_id must name stored music. Its name is copied in, so later output
                // does not need the music entry.
                final JsonObject music = db().need("music", "audio_id", r.s("audio_id"), "音乐不存在");
                v.addProperty("audio_id", str(music, "audio_id"));
                v.addProperty("audio_name", str(music, "audio_name"));
            }
            v.addProperty("create_time", Store.now());
            // Videos start with an empty _likes array. They get no _collects, because on videos
            // type 4 likes comments instead.
            v.add("_likes", new JsonArray());
            db().list("videos").add(v);
            out.addProperty("error", "发布成功");
        });
    }

    /** The upload signature of a user (checked by nobody here but required non-empty by the upload). */
    private static String sign(String userId)
    {
        // The signature is the md5 of the user id, the current seconds and im_secret, followed by
        // "." and those seconds. Example: user "7" at second 1000 gives md5("71000" + secret) +
        // ".1000".
        final long time = Store.millis() / 1000;
        return Store.md5(userId + time + str(db().config(), "im_secret")) + "." + time;
    }

    /** SmvShareInfoModel: what sharing a just-published video shows. */
    private static JsonObject shareInfo()
    {
        final JsonObject info = new JsonObject();
        info.addProperty("title", "分享一个小视频");
        info.addProperty("content", "快来看看");
        // The image and link are built by db().url from fixed paths; the title and content are
        // fixed text.
        info.addProperty("imageUrl", db().url("img/share.png"));
        info.addProperty("clickUrl", db().url("h5/video"));
        return info;
    }

    // ---------- moments ----------

    private static void registerMoments()
    {
        on("social/do_publish", (r, out) ->
        {
            final JsonObject me = r.me();
            if (!"imagetext".equals(r.need("publish_type")))
                throw new Req.Fail("参数错误：publish_type");
            final JsonArray images = new JsonArray();
            if (r.has("data"))
            {
                // data is a JSON array of objects with a url. Each url passes through toUrl and is
                // written under both url and orginal_url.
                for (JsonElement e : JsonParser.parseString(r.s("data")).getAsJsonArray())
                {
                    final JsonObject image = new JsonObject();
                    final String url = Acts.toUrl(str(e.getAsJsonObject(), "url"));
                    image.addProperty("url", url);
                    image.addProperty("orginal_url", url);
                    images.add(image);
                }
            }
            // A moment needs text or at least one image; an empty data array counts as no images.
            if (r.s("content").isEmpty() && images.size() == 0)
                throw new Req.Fail("请输入内容或选择图片");
            final JsonObject m = new JsonObject();
            m.addProperty("weibo_id", String.valueOf(db().nextId("moments", "weibo_id")));
            m.addProperty("user_id", str(me, "user_id"));
            m.addProperty("content", r.s("content"));
            m.addProperty("address", r.s("address"));
            // The city comes from the poster's profile, not from the request.
            m.addProperty("city", str(me, "city"));
            m.addProperty("create_time", Store.now());
            m.add("images", images);
            m.addProperty("is_top", 0);
            m.add("_likes", new JsonArray());
            m.add("_collects", new JsonArray());
            db().list("moments").add(m);
            out.addProperty("error", "发布成功");
        });
        on("social/follow_weibo", (r, out) ->
        {
            final JsonObject me = r.meOrNull();
            // The public stream lists every moment; a viewer is optional.
            momentList(r, out, db().filter("moments", m -> true), me);
        });
        on("social/my_follow_weibo", (r, out) ->
        {
            final JsonObject me = r.me();
            final String friend = r.s("friend_id");
            // Without friend_id the list holds moments by followed users plus the caller's own;
            // with it, only that user's moments. The friend is checked only after the list is
            // built.
            momentList(r, out, db().filter("moments", m -> friend.isEmpty()
                    ? db().follows(me, str(m, "user_id")) || str(m, "user_id").equals(str(me, "user_id"))
                    : friend.equals(str(m, "user_id"))), me);
            if (!friend.isEmpty())
                db().needUser(friend);
        });
        on("social/publish_comment", (r, out) ->
        {
            final JsonObject me = r.me();
            final JsonObject m = db().need("moments", "weibo_id", r.need("weibo_id"), "动态不存在");
            trigger(r, me, m, "moment", out);
        });
        on("social/detail", (r, out) ->
        {
            final JsonObject me = r.meOrNull();
            final JsonObject m = db().need("moments", "weibo_id", r.need("weibo_id"), "动态不存在");
            final JsonObject item = momentOut(m, me);
            // Moves the menu switches and digg_list out of info and up into data, beside info.
            final JsonObject data = Store.pick(item, "digg_list is_show_weibo_report is_show_user_report is_show_user_black is_show_top is_show_deal_weibo");
            for (String key : data.keySet())
                item.remove(key);
            // comment_list is removed from info and paged under data instead.
            item.remove("comment_list");
            data.add("info", item);
            final List<JsonObject> items = new ArrayList<>();
            // Here every comment is listed, replies included, in stored order.
            for (JsonObject c : comments("moment", str(m, "weibo_id"), null))
                items.add(commentOut(c, me));
            page(data, "comment_list", items, r.page(), "has_next");
            out.add("data", data);
        });
        on("social/del_weibo", (r, out) ->
        {
            final JsonObject me = r.me();
            final JsonObject m = db().need("moments", "weibo_id", r.need("weibo_id"), "动态不存在");
            if (!str(m, "user_id").equals(str(me, "user_id")))
                throw new Req.Fail("只能删除自己的动态");
            db().remove("moments", m);
            // The _moment filter keeps a video's comments that share this weibo_id.
            Store.removeIf(db().list("comments"), e -> num(e, "_moment") == 1 && str(e, "weibo_id").equals(str(m, "weibo_id")));
        });
        on("social/del_comment", (r, out) ->
        {
            final JsonObject me = r.me();
            final JsonObject c = db().need("comments", "comment_id", r.need("comment_id"), "评论不存在");
            final JsonObject m = db().find("moments", "weibo_id", str(c, "weibo_id"));
            if (!str(c, "user_id").equals(str(me, "user_id")) && (m == null || !str(m, "user_id").equals(str(me, "user_id"))))
                throw new Req.Fail("无权删除该评论");
            // Removes only this comment; comments whose _parent names it stay, unlike in
            // user/del_comment.
            db().list("comments").remove(c);
        });
        on("social/change_user_photo_img", (r, out) ->
        {
            final JsonObject me = r.me();
            // The stored value is the toUrl result, and the reply echoes it.
            me.addProperty("weibo_photo_img", Acts.toUrl(r.need("photo_img")));
            out.addProperty("weibo_photo_img", str(me, "weibo_photo_img"));
        });
    }

    private static void momentList(Req r, JsonObject out, List<JsonObject> moments, JsonObject me)
    {
        Collections.reverse(moments);
        final JsonObject data = new JsonObject();
        // has_next sits both inside data and at the top level of the reply.
        page(data, "list", moments.stream().map(m -> momentOut(m, me)).collect(Collectors.toList()), r.page(), "has_next");
        out.add("data", data);
        out.add("has_next", data.get("has_next"));
    }

    /** A moment as the app reads it (MomentsData). */
    static JsonObject momentOut(JsonObject m, JsonObject me)
    {
        // Unlike videoOut, the counts here are numbers. comment_list holds every comment, replies
        // included, unpaged.
        final JsonObject out = Store.pick(m, "weibo_id user_id content create_time is_top images city");
        final JsonObject author = db().needUser(str(m, "user_id"));
        final String myId = me == null ? "" : str(me, "user_id");
        final String id = str(m, "weibo_id");
        out.addProperty("nickname", str(author, "nick_name"));
        out.addProperty("avatar", str(author, "head_image"));
        out.addProperty("is_authentication", num(author, "is_authentication"));
        out.addProperty("left_time", leftTime(str(m, "create_time")));
        out.addProperty("type", "imagetext");
        out.addProperty("images_count", m.getAsJsonArray("images").size());
        // photo_image is the url of the first image, or "" for a moment with text only.
        out.addProperty("photo_image", m.getAsJsonArray("images").size() > 0 ? str(m.getAsJsonArray("images").get(0).getAsJsonObject(), "url") : "");
        out.addProperty("digg_count", m.getAsJsonArray("_likes").size());
        out.addProperty("has_digg", Store.has(m, "_likes", myId) ? 1 : 0);
        out.addProperty("collecte_count", m.getAsJsonArray("_collects").size());
        out.addProperty("has_collecte", Store.has(m, "_collects", myId) ? 1 : 0);
        out.addProperty("has_focus", db().follows(me, str(m, "user_id")) ? 1 : 0);
        out.addProperty("focus_count", db().fansCount(str(m, "user_id")));
        final boolean mine = str(m, "user_id").equals(myId);
        out.addProperty("is_show_deal_weibo", mine ? 1 : 0);
        out.addProperty("is_show_top", mine ? 1 : 0);
        out.addProperty("is_show_focus", mine ? 0 : 1);
        out.addProperty("is_show_user_black", mine ? 0 : 1);
        out.addProperty("is_show_user_report", mine ? 0 : 1);
        out.addProperty("is_show_weibo_report", mine ? 0 : 1);
        final List<JsonObject> comments = comments("moment", id, null);
        out.addProperty("comment_count", comments.size());
        final JsonArray list = new JsonArray();
        for (JsonObject c : comments)
            list.add(commentOut(c, me));
        out.add("comment_list", list);
        final JsonArray diggs = new JsonArray();
        for (JsonElement e : m.getAsJsonArray("_likes"))
        {
            // Each liker is resolved through needUser, so every id in _likes must still name a
            // user.
            final JsonObject u = db().needUser(e.getAsString());
            final JsonObject digg = new JsonObject();
            digg.addProperty("user_id", str(u, "user_id"));
            digg.addProperty("nickname", str(u, "nick_name"));
            digg.addProperty("avatar", str(u, "head_image"));
            diggs.add(digg);
        }
        out.add("digg_list", diggs);
        return out;
    }

    // ---------- music ----------

    private static void registerMusic()
    {
        on("music/music_list", (r, out) ->
        {
            // Without classified_id the act returns only the categories. With one, the category
            // must exist and its music is listed unpaged.
            if (!r.has("classified_id"))
            {
                out.add("music_classified", db().list("music_classified").deepCopy());
                return;
            }
            db().need("music_classified", "classified_id", r.s("classified_id"), "音乐分类不存在");
            final JsonArray list = new JsonArray();
            for (JsonObject m : db().filter("music", m -> r.s("classified_id").equals(str(m, "classified_id"))))
            {
                // Narrows musicOut to these fields, so lrc_content is dropped and audio_link is
                // kept.
                final JsonObject item = Store.pick(musicOut(m), "audio_id audio_name artist_name audio_link time_len");
                item.addProperty("classified_id", str(m, "classified_id"));
                list.add(item);
            }
            out.add("list", list);
        });
        on("music/add_music", (r, out) ->
        {
            final JsonObject me = r.me();
            db().need("music", "audio_id", r.need("audio_id"), "音乐不存在");
            // Same guard as user/not_interest: toggle is called only when the id is absent.
            if (!Store.has(me, "_music", r.s("audio_id")))
                Store.toggle(me, "_music", r.s("audio_id"));
        });
        on("music/downurl", (r, out) ->
        {
            final JsonObject m = db().need("music", "audio_id", r.need("audio_id"), "音乐不存在");
            out.add("audio", musicOut(m));
        });
        on("music/search", (r, out) ->
        {
            final String keyword = r.need("keyword");
            // Matches on case-sensitive contains against name or artist, then pages.
            page(out, "list", db().filter("music", m -> str(m, "audio_name").contains(keyword) || str(m, "artist_name").contains(keyword))
                    .stream().map(ActsMedia::musicOut).collect(Collectors.toList()), r.page(), "has_next");
        });
    }

    /** A piece of music as the app's MusicModel. */
    static JsonObject musicOut(JsonObject m)
    {
        final JsonObject out = Store.pick(m, "audio_id audio_name artist_name lrc_content time_len");
        // audio_link is built from audio_id and is never stored.
        out.addProperty("audio_link", db().url("audio/" + str(m, "audio_id") + ".mp3"));
        return out;
    }

    // ---------- messages ----------

    private static void registerMessages()
    {
        on("message/user_message_home", (r, out) ->
        {
            final String id = r.myId();
            final JsonArray classify = new JsonArray();
            // Index 0 is a placeholder, so names[type] lines up with types 1 to 3.
            final String[] names = {"", "赞", "粉丝", "评论"};
            for (int type = 1; type <= 3; type++)
            {
                final int t = type;
                final JsonObject item = new JsonObject();
                item.addProperty("icon", db().url("img/msg_" + type + ".png"));
                item.addProperty("name", names[type]);
                // have_read 1: there are unread ones
                item.addProperty("have_read", db().filter("messages", m -> num(m, "type") == t && id.equals(str(m, "_to")) && num(m, "is_read") == 0).isEmpty() ? 0 : 1);
                item.addProperty("type", type);
                classify.add(item);
            }
            out.add("classify", classify);
            // System messages (type 4) addressed to the caller or to everyone (_to "") count.
            // Broadcasts are shared, so each reader is tracked in _read_by, not in is_read.
            final List<JsonObject> system = db().filter("messages", m -> num(m, "type") == 4 && (id.equals(str(m, "_to")) || str(m, "_to").isEmpty()));
            // The last stored message is shown. With none, the empty object gives content "" and
            // create_time 0.
            final JsonObject last = system.isEmpty() ? new JsonObject() : system.get(system.size() - 1);
            final JsonObject item = new JsonObject();
            item.addProperty("name", "系统消息");
            item.addProperty("icon", db().url("img/msg_system.png"));
            item.addProperty("small_icon", db().url("img/msg_system_small.png"));
            item.addProperty("content", str(last, "content"));
            item.addProperty("create_time", millis(str(last, "create_time")));
            // Unlike the other three entries, this have_read is a count: the system messages the
            // caller has not read.
            item.addProperty("have_read", system.stream().filter(m -> !Store.has(m, "_read_by", id)).count());
            out.add("system_message", item);
        });
        on("message/user_message", (r, out) ->
        {
            final JsonObject me = r.me();
            final int type = r.needI("type");
            // Only types 1 to 3 are accepted; system messages have their own act.
            if (type < 1 || type > 3)
                throw new Req.Fail("参数错误：type");
            final List<JsonObject> items = new ArrayList<>();
            for (JsonObject m : db().filter("messages", m -> num(m, "type") == type && str(me, "user_id").equals(str(m, "_to"))))
            {
                final JsonObject item = Store.pick(m, "user_id nick_name head_image content create_time is_read");
                final JsonObject from = db().user(str(m, "user_id"));
                item.addProperty("msg_id", str(m, "id"));
                // A sender who no longer exists gives sex 0 and has_focus 0.
                item.addProperty("sex", from == null ? 0 : num(from, "sex"));
                item.addProperty("time_desc", leftTime(str(m, "create_time")));
                item.addProperty("left_time", leftTime(str(m, "create_time")));
                item.addProperty("has_focus", from != null && db().follows(me, str(from, "user_id")) ? 1 : 0);
                // extra holds the weibo_id. photo_image is filled only while that video still
                // exists.
                final JsonObject video = str(m, "extra").isEmpty() ? null : db().find("videos", "weibo_id", str(m, "extra"));
                item.addProperty("weibo_id", str(m, "extra"));
                item.addProperty("photo_image", video == null ? "" : str(video, "photo_image"));
                item.addProperty("comment_id", str(m, "_comment_id"));
                item.addProperty("at_type", 0);
                // Inserting at 0 lists the newest first.
                items.add(0, item);
            }
            page(out, "list", items, r.page(), "has_next");
        });
        on("message/system_message", (r, out) ->
        {
            final String id = r.myId();
            final List<JsonObject> items = new ArrayList<>();
            for (JsonObject m : db().filter("messages", m -> num(m, "type") == 4 && (str(m, "_to").isEmpty() || id.equals(str(m, "_to")))))
            {
                final JsonObject item = Store.pick(m, "id content");
                item.addProperty("time_desc", leftTime(str(m, "create_time")));
                items.add(0, item);
                // Every matching message is marked read before paging, including those not on the
                // requested page.
                if (!Store.has(m, "_read_by", id))
                    Store.toggle(m, "_read_by", id);
            }
            page(out, "list", items, r.page(), "has_next");
        });
        on("message/update_message_status", (r, out) ->
        {
            final String id = r.myId();
            final int type = r.needI("type");
            // Marks all of the caller's messages of the type as read. Any type number is accepted.
            for (JsonObject m : db().filter("messages", m -> num(m, "type") == type && id.equals(str(m, "_to"))))
                m.addProperty("is_read", 1);
        });
        on("message/del_message", (r, out) ->
        {
            final JsonObject m = db().need("messages", "id", r.need("msg_id"), "消息不存在");
            // Only the recipient may delete. A broadcast has _to "", so a caller with a non-empty
            // id cannot delete it.
            if (!str(m, "_to").equals(r.myId()))
                throw new Req.Fail("无权删除该消息");
            db().remove("messages", m);
        });
        on("message/getlist", (r, out) ->
        {
            final JsonObject me = r.me();
            final List<JsonObject> items = new ArrayList<>();
            // Type 5 messages, newest first. The page info goes under the key "page", inside data.
            for (JsonObject m : db().filter("messages", m -> num(m, "type") == 5 && str(me, "user_id").equals(str(m, "_to"))))
            {
                final JsonObject item = Store.pick(m, "content");
                item.addProperty("send_user_name", str(m, "nick_name"));
                item.addProperty("send_user_avatar", str(m, "head_image"));
                item.addProperty("create_date", str(m, "create_time"));
                items.add(0, item);
            }
            final JsonObject data = new JsonObject();
            page(data, "list", items, r.page(), "page");
            out.add("data", data);
        });
    }

    /** A time ("yyyy-MM-dd HH:mm:ss") in milliseconds, 0 when empty. */
    static long millis(String time)
    {
        try
        {
            // An empty or unparseable time gives 0. The time is read in the default time zone.
            return time.isEmpty() ? 0 : new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(time).getTime();
        } catch (java.text.ParseException e)
        {
            return 0;
        }
    }
}
