/*
 * Holds three constant shape tables, built once in the static initializer and exposed as public
 * static final lists. faceRegions has twelve SizedItems, eyeRegions has two, and mouthRegions has
 * four Pair entries. Each Pair joins a Double to a one-element list of SizedItems. Every
 * SizedItems takes two float values followed by point data. That data is either one float array
 * passed through gb.m_2.h or several arrays grouped through gb.m_2.i. All float arrays hold an
 * even number of values.
 */
package app.onboarding;

import java.util.List;

import app.error.SizedItems;
import kotlin.Pair;

/**
 * Declared abstract so it cannot be instantiated; it carries only static state.
 */
public abstract class AvatarShapes {
    /**
     * Two SizedItems, each with two mirrored arrays: the first value of every pair sums to 200
     * with its counterpart (50.6 and 149.4), and the second value is equal (84.4 in both).
     */
    public static final List eyeRegions;
    public static final List faceRegions;
    /**
     * Four pairs whose Double weights rise 0.5, 0.6, 0.78, 0.88; each list holds one SizedItems
     * whose two arrays mirror across the same sum of 200 as eyeRegions (49.6 and 150.4).
     */
    public static final List mouthRegions;

    static {
        // The size must match the twelve items stored below; slot i receives item i, so a missed
        // assignment would leave null in faceRegions.
        SizedItems[] sizedItemsArray = new SizedItems[12];
        SizedItems item0 = new SizedItems(1.35F, 0.13F, gb.m_2.h(new float[]{64.0F, 152.4F, 82.0F, 149.6F, 118.0F, 149.4F, 136.6F, 152.6F}));
        SizedItems item1 = new SizedItems(1.2F, 0.07F, gb.m_2.h(new float[]{76.6F, 157.4F, 87.0F, 156.0F, 111.0F, 155.8F, 121.4F, 157.4F}));
        // The longest single array, 28 values; items 7 and 9 hold 14, and every other single array
        // in this table holds 8.
        SizedItems item2 = new SizedItems(1.7F, 1.0F, gb.m_2.h(new float[]{70.6F, 118.6F, 66.8F, 100.4F, 69.4F, 79.4F, 82.0F, 68.4F, 86.2F, 64.8F, 94.0F, 62.4F, 100.6F, 62.4F, 107.4F, 62.4F, 114.8F, 65.2F, 118.8F, 68.8F, 131.2F, 80.0F, 133.6F, 100.4F, 129.8F, 118.8F}));
        SizedItems item3 = new SizedItems(1.15F, 0.4F, gb.m_2.h(new float[]{74.0F, 116.6F, 70.8F, 100.8F, 73.2F, 82.4F, 84.4F, 71.4F}));
        SizedItems item4 = new SizedItems(1.1F, 0.3F, gb.m_2.h(new float[]{127.6F, 116.0F, 130.6F, 101.0F, 128.4F, 83.0F, 117.6F, 72.4F}));
        SizedItems item5 = new SizedItems(1.7F, 1.0F, gb.m_2.h(new float[]{61.6F, 117.8F, 78.6F, 122.6F, 121.6F, 122.6F, 138.6F, 117.4F}));
        SizedItems item6 = new SizedItems(1.2F, 0.33F, gb.m_2.h(new float[]{64.6F, 121.6F, 80.4F, 125.6F, 120.4F, 125.4F, 136.4F, 120.8F}));
        SizedItems item7 = new SizedItems(1.5F, 0.9F, gb.m_2.h(new float[]{92.6F, 123.6F, 91.4F, 131.4F, 95.6F, 136.0F, 100.6F, 135.8F, 105.6F, 135.6F, 109.4F, 131.0F, 108.2F, 123.0F}));
        SizedItems item8 = new SizedItems(1.05F, 0.28F, gb.m_2.h(new float[]{95.4F, 126.0F, 94.6F, 130.6F, 96.6F, 133.4F, 100.4F, 133.4F}));
        SizedItems item9 = new SizedItems(1.5F, 1.0F, gb.m_2.h(new float[]{94.8F, 62.8F, 92.4F, 57.2F, 95.0F, 52.4F, 100.4F, 52.4F, 105.8F, 52.4F, 108.2F, 57.4F, 105.6F, 63.0F}));
        SizedItems item10 = new SizedItems(1.05F, 0.32F, gb.m_2.h(new float[]{97.4F, 61.0F, 96.0F, 57.6F, 97.8F, 55.0F, 100.6F, 54.8F}));
        // The only face entry with several arrays: four arrays of eight values each, grouped
        // through gb.m_2.i. Unlike the eye and mouth data, they are not mirrored pairs.
        SizedItems item11 = new SizedItems(1.05F, 0.2F, gb.m_2.i(new float[][]{{75.6F, 105.6F, 77.6F, 103.0F, 79.6F, 100.6F, 81.4F, 98.8F}, {77.0F, 111.6F, 80.0F, 108.0F, 83.0F, 104.6F, 85.6F, 102.0F}, {79.6F, 116.4F, 83.6F, 112.0F, 87.4F, 107.8F, 90.4F, 104.6F}, {86.6F, 118.0F, 89.6F, 114.6F, 92.6F, 111.4F, 95.0F, 108.8F}}));
        sizedItemsArray[0] = item0;
        sizedItemsArray[1] = item1;
        sizedItemsArray[2] = item2;
        sizedItemsArray[3] = item3;
        sizedItemsArray[4] = item4;
        sizedItemsArray[5] = item5;
        sizedItemsArray[6] = item6;
        sizedItemsArray[7] = item7;
        sizedItemsArray[8] = item8;
        sizedItemsArray[9] = item9;
        sizedItemsArray[10] = item10;
        sizedItemsArray[11] = item11;
        faceRegions = gb.m_2.i(sizedItemsArray);
        eyeRegions = gb.m_2.i(new SizedItems[]{new SizedItems(1.3F, 0.2F, gb.m_2.i(new float[][]{{50.6F, 84.4F, 46.4F, 90.4F, 44.8F, 96.4F, 45.0F, 101.6F}, {149.4F, 84.4F, 153.6F, 90.4F, 155.2F, 96.4F, 155.0F, 101.6F}})), new SizedItems(1.2F, 0.12F, gb.m_2.i(new float[][]{{46.8F, 106.6F, 47.6F, 108.6F, 48.6F, 110.4F, 49.8F, 112.0F}, {153.2F, 106.6F, 152.4F, 108.6F, 151.4F, 110.4F, 150.2F, 112.0F}}))});
        Pair[] pairs = new Pair[4];
        // Weights are boxed Doubles because Pair holds objects.
        Double weight0 = 0.5;
        List list0 = gb.m_2.h(new SizedItems(1.45F, 0.5F, gb.m_2.i(new float[][]{{49.6F, 80.4F, 44.4F, 88.4F, 42.8F, 96.4F, 43.4F, 103.4F}, {150.4F, 80.4F, 155.6F, 88.4F, 157.2F, 96.4F, 156.6F, 103.4F}})));
        pairs[0] = new Pair(weight0, list0);
        Double weight1 = 0.6;
        List list1 = gb.m_2.h(new SizedItems(1.3F, 0.34F, gb.m_2.i(new float[][]{{45.4F, 108.6F, 46.6F, 111.6F, 48.0F, 113.8F, 49.6F, 115.6F}, {154.6F, 108.6F, 153.4F, 111.6F, 152.0F, 113.8F, 150.4F, 115.6F}})));
        pairs[1] = new Pair(weight1, list1);
        Double weight2 = 0.78;
        List list2 = gb.m_2.h(new SizedItems(1.3F, 0.2F, gb.m_2.i(new float[][]{{34.6F, 70.4F, 26.8F, 82.4F, 24.6F, 96.4F, 25.6F, 108.4F}, {165.4F, 70.4F, 173.2F, 82.4F, 175.4F, 96.4F, 174.4F, 108.4F}})));
        pairs[2] = new Pair(weight2, list2);
        Double weight3 = 0.88;
        List list3 = gb.m_2.h(new SizedItems(1.2F, 0.14F, gb.m_2.i(new float[][]{{28.0F, 114.4F, 29.6F, 117.6F, 31.4F, 120.4F, 33.4F, 122.4F}, {172.0F, 114.4F, 170.4F, 117.6F, 168.6F, 120.4F, 166.6F, 122.4F}})));
        pairs[3] = new Pair(weight3, list3);
        mouthRegions = gb.m_2.i(pairs);
    }
}
