/*
 * Holds a graffiti gift drawing: a map from gift id to image URL, and a list of points, each
 * tagged with the gift id drawn there. Senders build it with setImageUrl and addPoint, which
 * create the collections on first use. Receivers group points per gift with getGroupPoints and
 * call transformPoint to fit the drawing into their own display area, which rewrites the point
 * coordinates in place.
 */
package com.raltedex.module_live.room.module_send_gift.model;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 涂鸦礼物：每个点用哪种礼物的图片画在哪里，发送时以json上传，收到时按显示区域摆放
 */
public class GraffitiGiftData
{
    /**
     * 礼物id对应的图片地址
     */
    private Map<String, String> image_urls;
    /**
     * Kept in drawing order; transformPoint overwrites their coordinates.
     */
    private List<Point> points;

    public Map<String, String> getImage_urls()
    {
        return image_urls;
    }

    public void setImage_urls(Map<String, String> image_urls)
    {
        this.image_urls = image_urls;
    }

    public List<Point> getPoints()
    {
        return points;
    }

    public void setPoints(List<Point> points)
    {
        this.points = points;
    }

    public void setImageUrl(String id, String url)
    {
        if (image_urls == null)
        {
            // LinkedHashMap keeps ids in insertion order; a repeated id replaces its URL.
            image_urls = new LinkedHashMap<>();
        }
        image_urls.put(id, url);
    }

    public void addPoint(Point point)
    {
        if (points == null)
        {
            points = new ArrayList<>();
        }
        points.add(point);
    }

    /**
     * 按礼物id分组的点
     */
    public Map<String, List<Point>> getGroupPoints()
    {
        // Groups keep the order in which gift ids are first seen, and each list keeps drawing
        // order; with no points the map is empty, never null.
        final Map<String, List<Point>> map = new LinkedHashMap<>();
        if (points != null)
        {
            for (Point point : points)
            {
                // A null id forms its own group, since LinkedHashMap accepts a null key.
                List<Point> list = map.get(point.getId());
                if (list == null)
                {
                    list = new ArrayList<>();
                    map.put(point.getId(), list);
                }
                list.add(point);
            }
        }
        return map;
    }

    /**
     * 把画出来的图形移到显示区域中间，放不下时按比例缩小
     */
    public void transformPoint(int width, int height)
    {
        // Nothing to do when there are no points or the area is empty.
        if (points == null || points.isEmpty() || width <= 0 || height <= 0)
        {
            return;
        }

        int minX = Integer.MAX_VALUE, minY = Integer.MAX_VALUE;
        int maxX = Integer.MIN_VALUE, maxY = Integer.MIN_VALUE;
        for (Point point : points)
        {
            minX = Math.min(minX, point.x);
            minY = Math.min(minY, point.y);
            maxX = Math.max(maxX, point.x);
            maxY = Math.max(maxY, point.y);
        }

        // At least 1, so a single point or a straight line never divides by zero.
        final int drawWidth = Math.max(1, maxX - minX);
        final int drawHeight = Math.max(1, maxY - minY);
        // Scale never exceeds 1, so drawings shrink to fit but are never enlarged. For example, an
        // 800x400 drawing in a 400x600 area gives min(0.5, 1.5) = 0.5.
        final float scale = Math.min(1f, Math.min((float) width / drawWidth, (float) height / drawHeight));
        // Continuing the example: offsetX = (400 - 400) / 2 = 0 and offsetY = (600 - 200) / 2 =
        // 200, which centres the scaled drawing.
        final float offsetX = (width - drawWidth * scale) / 2;
        final float offsetY = (height - drawHeight * scale) / 2;
        for (Point point : points)
        {
            // Each point is shifted to the origin, scaled, then offset, and the int cast truncates
            // toward zero. Calling this a second time re-fits the already moved points.
            point.x = (int) ((point.x - minX) * scale + offsetX);
            point.y = (int) ((point.y - minY) * scale + offsetY);
        }
    }

    /**
     * 涂鸦的一个点
     */
    public static class Point
    {
        /**
         * 礼物id
         */
        private String id;
        private int x;
        private int y;

        public String getId()
        {
            return id;
        }

        public void setId(String id)
        {
            this.id = id;
        }

        public int getX()
        {
            return x;
        }

        public void setX(int x)
        {
            this.x = x;
        }

        public int getY()
        {
            return y;
        }

        public void setY(int y)
        {
            this.y = y;
        }
    }
}
