/*
 * Supplies a fixed list of four tips articles held in a static field. The list is built once when
 * the class first loads and read by every screen that needs it.
 */
package app.ui.screens;

import com.simplevapestore.app.R;

import java.util.List;

public abstract class TipsSource {
    /**
     * Each TipsArticle gets an id from 1 to 4, three text fields, a category among Maintenance,
     * Beginner, Safety and Advanced, a date string and a distinct field of R.drawable. listOf
     * keeps the array order, so the list order runs by id.
     */
    public static final List tips = kotlin.collections.CollectionsKt.listOf(new TipsArticle[]{new TipsArticle(1, "Cara Merawat Coil Agar Awet", "Tips mudah agar coil anda bisa bertahan hingga 2 minggu tanpa rasa gosong.", "Coil adalah jantung dari vape Anda. Untuk menjaga agar coil tetap awet, pastikan untuk selalu melakukan priming sebelum penggunaan pertama. Teteskan liquid langsung ke kapas coil dan diamkan selama 5-10 menit. Hindari chain vaping (menghisap terus menerus) karena dapat membuat kapas kering dan gosong. Gunakan wattage yang disarankan oleh produsen coil. Bersihkan coil secara rutin jika Anda menggunakan RBA/RDA.", "Maintenance", "3 Feb 2026", R.drawable.a), new TipsArticle(2, "Freebase vs Saltnic: Pilih Mana?", "Panduan lengkap untuk pemula dalam memilih jenis liquid yang cocok.", "Memilih antara Freebase dan Saltnic tergantung pada kebutuhan nikotin dan perangkat yang Anda gunakan. Freebase cocok untuk perangkat High Wattage (Mod/RDA) dan memberikan throat hit yang lebih terasa, biasanya tersedia dalam nikotin rendah (3mg, 6mg). Saltnic dirancang untuk Pod System dengan daya rendah, memberikan asupan nikotin cepat tanpa throat hit yang kasar, cocok untuk perokok berat yang ingin beralih (25mg, 50mg).", "Beginner", "2 Feb 2026", R.drawable.b), new TipsArticle(3, "Bahaya Baterai Bocor", "Tanda-tanda baterai vape anda sudah harus diganti demi keamanan.", "Keamanan baterai adalah prioritas utama. Jika Anda melihat pembungkus (wrap) baterai sobek, segera ganti wrap-nya. Jika baterai terlihat kembung, penyok, atau bocor cairan, BERHENTI MENGGUNAKANNYA SEGERA. Baterai yang rusak berisiko meledak atau terbakar. Selalu gunakan charger eksternal yang berkualitas dan jangan tinggalkan baterai di dalam mobil yang panas.", "Safety", "30 Jan 2026", R.drawable.c), new TipsArticle(4, "Rekomendasi Ohm untuk Rasa Maksimal", "Settingan ohm terbaik untuk mengejar rasa (flavor chasing).", "Untuk mengejar rasa (flavor), biasanya vapers menggunakan resistance antara 0.3 ohm hingga 0.6 ohm. Coil Clapton atau Alien sering menjadi pilihan favorit karena luas penampangnya yang besar dapat menguapkan liquid lebih banyak, menghasilkan rasa yang lebih intens. Pastikan airflow diatur agak ketat (restricted) untuk memadatkan uap dan meningkatkan rasa.", "Advanced", "28 Jan 2026", R.drawable.d)});
}
