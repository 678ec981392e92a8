package uyg.viewpagerindicator.com;

/**
 * Öğe başlıkları yerine simgeler kullanmak için bir PagerAdapter arabirimi.
 */
public interface IconPagerAdapter {
    /**
     * Konumda gösterilecek simge kaynağı kimliğini döndürün.
     *
     * @param index Simge için Pozisyon.
     * @return Simgenin kaynak kimliği.
     */
    int getIconResId(int index);

    // Sayfa sayısını döndürür.
    int getCount();
}
