/*
 * Holds three fixed tables of shape data that are built once, when the class is initialized, and
 * then read through public static fields. Each table is a List that m_2.i makes from an array of
 * SizedItems. Each SizedItems takes two float values followed by float data, made either by m_2.h
 * from one array or by m_2.i from several rows. The static block builds the tables in declaration
 * order and stores each in its final field, which cannot be reassigned afterwards. No method here
 * reads or changes the data.
 */
package app.error;

import java.util.List;
import gb.m_2;

/**
 * Abstract and with only static members, so new LevelShapes() does not compile and the three
 * tables are only ever read as static fields; the class has no instance state to keep in step with
 * them.
 */
public abstract class LevelShapes {
    /**
     * Table of sixteen SizedItems, whose first entry holds eight floats with -8F first and 228F
     * seventh. The raw List type means get returns Object, so callers must cast each element to
     * SizedItems. final fixes only the reference; whether elements can be added or removed depends
     * on what m_2.i returns.
     */
    public static final List mainShapes;
    /**
     * Table of thirteen SizedItems, typed as a raw List like the other two fields, so elements
     * come back as Object and need a cast before use.
     */
    public static final List sideShapes;
    /**
     * Table of fifteen SizedItems. Like the other two fields it is one list shared by every
     * reader, and no per-caller copy is made here, so all readers see the same elements.
     */
    public static final List bottomShapes;

    static {
        // Builds the main table in a local first. Rows grouped under one SizedItems share its two
        // leading values. For example, the last entry puts eight rows of eight floats under 1.35F
        // and 0.28F, so editing either number affects all eight; giving one row its own values
        // means moving it into a new SizedItems. Across all three tables the first argument stays
        // between 1.25F and 1.95F and the second between 0.12F and 1F, and every m_2.i row holds
        // eight floats.
        List mainShapes0 = m_2.i(
                new SizedItems[]{
                        new SizedItems(1.6F, 0.26F, m_2.h(new float[]{
                                -8F, 150F, 34F, 128F, 118F, 120F, 228F, 140F
                        })),
                        new SizedItems(1.3F, 0.2F, m_2.i(new float[][]{
                                {42F, 143F, 46.6F, 140.4F, 52.4F, 140F, 56.6F, 142.4F},
                                {150F, 138F, 155F, 135.6F, 161F, 135.6F, 165.4F, 138.6F},
                                {96F, 133F, 101F, 131F, 106.6F, 131.4F, 110.6F, 134F}
                        })),
                        new SizedItems(1.9F, 1F, m_2.h(new float[]{
                                93.65F, 62.82F, 92.98F, 59.89F, 94.65F, 57.6F, 97.74F, 56.7F,
                                104.56F, 55.02F, 112.5F, 53.96F, 117.56F, 53.97F, 120.59F,
                                53.9F, 122.64F, 55.39F, 122.92F, 58.39F, 123.54F, 66.19F,
                                125.31F, 76.03F, 126.16F, 83.99F, 126.43F, 86.99F, 124.94F,
                                89.05F, 122.01F, 89.72F, 115.15F, 91.21F, 107.22F, 92.26F,
                                102.16F, 92.25F, 99.13F, 92.33F, 97.44F, 90.57F, 97.17F,
                                87.57F, 96.51F, 79.58F, 94.9F, 70.72F, 93.52F, 62.03F
                        })),
                        new SizedItems(1.35F, 0.45F, m_2.i(new float[][]{
                                {95.85F, 71.58F, 104.5F, 71.23F, 115.79F, 69.64F, 123.53F, 67.4F},
                                {97.61F, 81.43F, 106.06F, 81.1F, 117.32F, 79.32F, 124.87F, 77.11F}
                        })),
                        new SizedItems(1.7F, 1F, m_2.h(new float[]{
                                94.08F, 66.8F, 82.6F, 67.2F, 64.97F, 68.38F,
                                52.96F, 69.27F, 50.16F, 69.51F, 49.06F, 71.5F,
                                49.66F, 74.04F, 50.97F, 79.71F, 52.1F, 85.6F,
                                53.54F, 90.84F, 54.14F, 93.38F, 55.94F, 94.51F,
                                58.48F, 93.9F, 70.18F, 91.04F, 86.19F, 87.29F,
                                97.09F, 84.55F
                        })),
                        new SizedItems(1.3F, 0.4F, m_2.i(new float[][]{
                                {66.02F, 68.61F, 67.64F, 75.04F, 69.44F, 83.87F, 70.71F, 90.55F},
                                {80.03F, 67.61F, 81.63F, 73.84F, 83.3F, 81.87F, 84.41F, 87.57F},
                                {51.51F, 81.85F, 66.87F, 80.43F, 82.74F, 78.32F, 95.49F, 75.69F}
                        })),
                        new SizedItems(1.7F, 1F, m_2.h(new float[]{
                                123.71F, 62.11F, 134.95F, 58.91F, 151.88F, 54.61F,
                                163.58F, 51.74F, 166.31F, 51.11F, 167.98F, 52.67F,
                                168.19F, 55.27F, 168.7F, 61.06F, 169.44F, 67.02F,
                                169.69F, 72.44F, 169.9F, 75.04F, 168.54F, 76.68F,
                                165.94F, 76.88F, 153.93F, 77.77F, 137.55F, 79.15F,
                                126.33F, 79.92F
                        })),
                        new SizedItems(1.3F, 0.4F, m_2.i(new float[][]{
                                {150.96F, 55.16F, 151.4F, 61.77F, 152.41F, 70.73F, 153.28F, 77.47F},
                                {137.32F, 58.54F, 137.73F, 64.95F, 138.61F, 73.11F, 139.32F, 78.87F},
                                {168.84F, 63.26F, 153.79F, 66.66F, 138.05F, 69.56F, 125.12F, 71F}
                        })),
                        new SizedItems(1.5F, 1F, m_2.h(new float[]{
                                107.36F, 54.78F, 106.15F, 49.7F, 105.07F, 45.42F, 104.31F, 41.9F
                        })),
                        new SizedItems(1.7F, 1F, m_2.h(new float[]{
                                92.3F, 42.78F, 94.17F, 35.4F, 99.62F, 31.5F, 105.71F, 31.55F,
                                111.79F, 31.6F, 116F, 35.18F, 116.19F, 40.22F, 110.91F, 38.82F,
                                100.91F, 39.6F, 92.3F, 42.78F
                        })),
                        new SizedItems(1.25F, 0.4F, m_2.h(new float[]{
                                98.74F, 38.73F, 101.39F, 36.28F, 105.34F, 35.66F, 108.53F, 36.57F
                        })),
                        new SizedItems(1.3F, 0.25F, m_2.h(new float[]{
                                116.88F, 117.46F, 118.22F, 123.32F, 119.26F, 128.62F, 119.78F, 133.2F
                        })),
                        new SizedItems(1.45F, 0.5F, m_2.i(new float[][]{
                                {92.4F, 26.4F, 95F, 21.4F, 100.4F, 18.4F, 106.4F, 18F},
                                {116.4F, 18.6F, 121.4F, 19.4F, 125.4F, 22F, 127.4F, 25.4F}
                        })),
                        new SizedItems(1.4F, 0.3F, m_2.i(new float[][]{
                                {82.4F, 20.4F, 86.4F, 12.6F, 94.4F, 7.4F, 103.4F, 6.4F},
                                {120.4F, 7.4F, 128.4F, 9F, 134.6F, 13.4F, 138F, 20F}
                        })),
                        new SizedItems(1.35F, 0.16F, m_2.i(new float[][]{
                                {72.4F, 15.4F, 76.4F, 7F, 82.4F, 1.4F, 89.4F, -1.6F},
                                {132.4F, -1.4F, 140.4F, 2.4F, 146.4F, 9F, 149.4F, 16.4F}
                        })),
                        new SizedItems(1.35F, 0.28F, m_2.i(new float[][]{
                                {28F, 40F, 30.6F, 40.4F, 33.4F, 40.4F, 36F, 40F},
                                {32F, 36F, 32.4F, 38.6F, 32.4F, 41.4F, 32F, 44F},
                                {190F, 34F, 192.4F, 34.4F, 195F, 34.4F, 197.4F, 34F},
                                {193.6F, 30.4F, 194F, 32.6F, 194F, 35.4F, 193.6F, 37.6F},
                                {204F, 92F, 206F, 92.4F, 208F, 92.4F, 210F, 92F},
                                {16F, 100F, 18F, 100.4F, 20F, 100.4F, 22F, 100F},
                                {56F, 22F, 57.6F, 22.4F, 59.4F, 22.4F, 61F, 22F},
                                {164F, 108F, 166F, 108.4F, 168F, 108.4F, 170F, 108F}
                        })),
                }
        );
        // Stores the finished list only after m_2.i has built it, giving the final field its
        // single assignment. If building any table throws, class initialization fails with
        // ExceptionInInitializerError, and every later use of the class fails with
        // NoClassDefFoundError.
        mainShapes = mainShapes0;

        // Builds the side table the same way. Its first m_2.h array ends with the same two values
        // it starts with, 150.4F and 34.4F. The entries with 1.5F/0.42F, 1.75F/0.7F and 1.95F/1F
        // each hold fourteen floats, with -8F first and 228F thirteenth. The comma after the last
        // row in two of the m_2.i arrays is allowed in a Java array initializer and adds no
        // element, so those entries keep two and four rows.
        List sideShapes0 = m_2.i(
                new SizedItems[]{
                        new SizedItems(1.6F, 0.4F, m_2.h(new float[]{
                                150.4F, 34.4F, 143F, 30.4F, 140.4F, 21.4F, 144.4F, 14.4F, 148.4F, 7.4F,
                                157.4F, 5F, 164.4F, 8.6F, 171.4F, 12.4F, 174F, 21.4F, 170.4F, 28.4F,
                                166.6F, 35.4F, 157.6F, 38F, 150.4F, 34.4F
                        })),
                        new SizedItems(1.35F, 0.28F, m_2.i(new float[][]{
                                {46.4F, 30.4F, 49.4F, 26.6F, 53.4F, 26.4F, 56.4F, 29.4F},
                                {60.4F, 24.4F, 63F, 21.4F, 66.4F, 21.4F, 69F, 24F},
                                {186.4F, 46.4F, 189F, 43.4F, 192.4F, 43.4F, 195F, 46F}
                        })),
                        new SizedItems(1.5F, 0.42F, m_2.h(new float[]{
                                -8F, 94.4F, 30.4F, 70.4F, 72.4F, 64.4F, 108.4F, 76.4F,
                                140.4F, 87.4F, 184.4F, 84.4F, 228F, 72.4F
                        })),
                        new SizedItems(1.75F, 0.7F, m_2.h(new float[]{
                                -8F, 116.4F, 26.4F, 96.4F, 70.4F, 92.4F, 106.4F, 102.4F,
                                142.4F, 112.4F, 190.4F, 106.4F, 228F, 96.4F
                        })),
                        new SizedItems(1.95F, 1F, m_2.h(new float[]{
                                -8F, 142.4F, 34.4F, 124.4F, 88.4F, 119.4F, 128.4F, 127.4F,
                                166.4F, 134.4F, 200.4F, 131.4F, 228F, 124.4F
                        })),
                        new SizedItems(1.8F, 1F, m_2.h(new float[]{
                                64.4F, 108.4F, 64F, 92.4F, 63.6F, 76.4F, 64.4F, 62.4F
                        })),
                        new SizedItems(1.85F, 1F, m_2.h(new float[]{
                                38.4F, 62.4F, 38.2F, 58.6F, 40.4F, 56.4F, 44.4F, 56F,
                                60.4F, 54.4F, 78.4F, 54.6F, 90.4F, 56.4F, 94.4F, 57F,
                                96.4F, 59.4F, 96F, 63.4F, 95.6F, 68.4F, 95.4F, 72.4F,
                                95F, 75.6F, 94.6F, 79F, 92.4F, 80.6F, 88.4F, 80.8F,
                                72.4F, 81.6F, 54.4F, 81F, 44F, 79.4F, 40.4F, 78.8F,
                                38.4F, 76.6F, 38.6F, 73F, 38.8F, 69.4F, 38.4F, 65.4F,
                                38.4F, 61.6F
                        })),
                        new SizedItems(1.4F, 0.24F, m_2.i(new float[][]{
                                {48.4F, 66.4F, 58.4F, 67.4F, 70.4F, 67.6F, 78.4F, 67F},
                                {48.6F, 73F, 56.4F, 73.8F, 64.4F, 74F, 70.4F, 73.6F},
                        })),
                        new SizedItems(1.4F, 0.3F, m_2.i(new float[][]{
                                {74.4F, 116.4F, 76.4F, 118F, 76.6F, 119.4F, 75.4F, 120.6F},
                                {86.4F, 122.4F, 88.4F, 124F, 88.6F, 125.4F, 87.4F, 126.6F},
                                {98.4F, 126.4F, 100.4F, 128F, 100.6F, 129.4F, 99.4F, 130.6F},
                                {110.4F, 130.4F, 112.4F, 132F, 112.6F, 133.4F, 111.4F, 134.6F}
                        })),
                        new SizedItems(1.4F, 0.22F, m_2.i(new float[][]{
                                {20.4F, 130.4F, 34.4F, 127.4F, 50.4F, 126.4F, 62.4F, 127.4F},
                                {148.4F, 138.4F, 162.4F, 135.4F, 180.4F, 134.4F, 196.4F, 135.4F},
                                {130.4F, 148.4F, 148.4F, 145.4F, 172.4F, 144.4F, 194.4F, 146F},
                                {14.4F, 112.4F, 24.4F, 109.4F, 36.4F, 108.4F, 46.4F, 109.4F},
                        })),
                        new SizedItems(1.7F, 0.85F, m_2.h(new float[]{
                                172.4F, 124.4F, 171.4F, 114.4F, 170.6F, 104.4F, 171.6F, 97.4F,
                                172.4F, 91.4F, 176.4F, 89.4F, 179.4F, 93.4F, 182F, 96.8F,
                                181.4F, 112.4F, 181.4F, 124.6F
                        })),
                        new SizedItems(1.55F, 0.8F, m_2.h(new float[]{
                                171.6F, 110.4F, 165.4F, 109.4F, 161.4F, 105.4F, 162.4F, 99.4F
                        })),
                        new SizedItems(1.55F, 0.8F, m_2.h(new float[]{
                                181.4F, 104.4F, 187.4F, 103.4F, 190.4F, 99.4F, 189.4F, 94.4F
                        })),
                }
        );
        // Second assignment. The fields are filled strictly in the order main, side, bottom, so an
        // exception while building the bottom table still leaves the whole class uninitialized,
        // even though the first two lists were already built.
        sideShapes = sideShapes0;

        // Builds the bottom table. Four of its m_2.h arrays repeat their first two values at the
        // end: the ones starting at 175.4F, 81.4F, 112.4F and 107.4F. The 1.4F/0.5F array starts
        // at 109.8F, 62.4F and ends at 109.6F, 64.2F, so not every array here ends on its first
        // values. Only the 1.3F/0.12F entry runs from -8F to 228F. The 1.5F/0.24F entry begins at
        // -8F, and the 1.5F/0.2F entry has 228F as its thirteenth value.
        List bottomShapes0 = m_2.i(
                new SizedItems[]{
                        new SizedItems(1.7F, 0.45F, m_2.h(new float[]{
                                175.4F, 12.6F, 159.4F, 21.4F, 158.6F, 43.4F, 174.6F, 52.4F, 165.4F, 43.4F,
                                164.6F, 22.4F, 175.4F, 12.6F
                        })),
                        new SizedItems(1.4F, 0.26F, m_2.i(new float[][]{
                                {38.4F, 36.4F, 41.4F, 32.6F, 45.4F, 32.4F, 48.4F, 35.4F},
                                {52.4F, 30.4F, 55F, 27.4F, 58.4F, 27.4F, 61F, 30F}
                        })),
                        new SizedItems(1.5F, 0.24F, m_2.h(new float[]{
                                -8F, 88.4F, 18.4F, 70.4F, 34.4F, 60.4F, 50.4F, 72.4F, 60.4F, 79.4F,
                                70.4F, 88.4F, 88.4F, 86.4F
                        })),
                        new SizedItems(1.5F, 0.2F, m_2.h(new float[]{
                                96.4F, 86.4F, 114.4F, 74.4F, 132.4F, 62.4F, 150.4F, 74.4F, 164.4F, 83.4F,
                                188.4F, 89.4F, 228F, 83.4F
                        })),
                        new SizedItems(1.3F, 0.12F, m_2.h(new float[]{
                                -8F, 78.4F, 40.4F, 74.4F, 92.4F, 76.4F, 228F, 72.4F
                        })),
                        new SizedItems(1.9F, 1F, m_2.h(new float[]{
                                81.4F, 99.4F, 87.4F, 109.4F, 97.4F, 115.4F, 109.4F, 115.8F, 121.4F, 116.2F,
                                132.4F, 110.4F, 138.4F, 100.4F, 120.4F, 102.6F, 100.4F, 102.8F, 81.4F, 99.4F
                        })),
                        new SizedItems(1.6F, 1F, m_2.h(new float[]{
                                110.4F, 98.4F, 110F, 86.4F, 109.6F, 74.4F, 109.8F, 62.4F
                        })),
                        new SizedItems(1.7F, 0.9F, m_2.h(new float[]{
                                112.4F, 65.4F, 120.4F, 73.4F, 126.4F, 83.4F, 128.4F, 93.4F, 122.4F, 94F,
                                115.4F, 94.2F, 112.4F, 94F, 112F, 84.4F, 112.2F, 74.4F, 112.4F, 65.4F
                        })),
                        new SizedItems(1.45F, 0.55F, m_2.h(new float[]{
                                107.4F, 94.4F, 103.4F, 93.4F, 99.4F, 90.4F, 98.4F, 86.4F, 102.4F, 88.4F,
                                105.4F, 91.4F, 107.4F, 94.4F
                        })),
                        new SizedItems(1.4F, 0.5F, m_2.h(new float[]{
                                109.8F, 62.4F, 113.4F, 60.4F, 117.4F, 60.8F, 119.4F, 62.6F, 116.4F, 64.4F,
                                112.4F, 64.8F, 109.6F, 64.2F
                        })),
                        new SizedItems(1.5F, 0.4F, m_2.i(new float[][]{
                                {10.4F, 100.4F, 40.4F, 98.4F, 62.4F, 99.4F, 76.4F, 100.6F},
                                {142.4F, 100.4F, 162.4F, 99F, 186.4F, 98.6F, 208.4F, 100.4F}
                        })),
                        new SizedItems(1.45F, 0.3F, m_2.i(new float[][]{
                                {-2F, 113.4F, 28.4F, 111F, 62.4F, 112.4F, 92.4F, 113.6F},
                                {128.4F, 112.4F, 154.4F, 111F, 188.4F, 112F, 218.4F, 113.4F}
                        })),
                        new SizedItems(1.4F, 0.22F, m_2.i(new float[][]{
                                {16.4F, 127.4F, 44.4F, 125F, 78.4F, 126.4F, 102.4F, 127.6F},
                                {134.4F, 126.4F, 160.4F, 125F, 190.4F, 126F, 214.4F, 127.4F}
                        })),
                        new SizedItems(1.35F, 0.15F, m_2.i(new float[][]{
                                {40.4F, 141.4F, 70.4F, 139F, 110.4F, 140.4F, 150.4F, 141.6F},
                                {166.4F, 140.4F, 178.4F, 139.6F, 190.4F, 140F, 200.4F, 140.8F}
                        })),
                        new SizedItems(1.4F, 0.24F, m_2.i(new float[][]{
                                {98.4F, 121.4F, 106.4F, 120.4F, 116.4F, 120.4F, 124.4F, 121.4F},
                                {104.4F, 130.4F, 110.4F, 129.6F, 118.4F, 129.6F, 122.4F, 130.4F},
                        }))
                }
        );
        // Last assignment of the block. Code in other classes reads the fields only after
        // initialization completes, so it never sees them null. Only a circular initialization
        // that re-enters this class while the block is still running could observe a null field.
        bottomShapes = bottomShapes0;
    }
}
