/*
 * Builds the fixed catalogue of store entries that the main screen's list shows, as one Data
 * object per store. Each entry is made from two strings, two drawable resource ids and a URL
 * string. The adapter later reads the entry's title, description, images and URL through getters.
 * Nothing is read from storage or the network: every call constructs the same entries in the same
 * order. That order is the order of the rows, because the adapter indexes this list by adapter
 * position.
 */
package com.pelsatix.sales;

import com.pelsatix.sales.Model.Data;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no state, so any instance yields the same list; MainActivity creates one only to call
 * getRecyclerList.
 */
public class ItemList {

    /**
     * Returns a newly allocated, mutable ArrayList on each call, so the caller owns it and changes
     * to it do not affect later calls. Adding, removing or reordering the add calls changes the
     * row count that getItemCount reports and the position at which each store appears.
     */
    public List<Data> getRecyclerList() {

        List<Data> recyclerList = new ArrayList<>();
        // The second drawable argument cycles through logo_background_1 to logo_background_5 in
        // entry order. Entry index i uses background (i mod 5) + 1, so index 0 uses 1, index 5
        // uses 1 again, and index 11, the last one, uses 2.
        recyclerList.add(new Data("Nikon", "Discover DSLR deals direct from " +
                "Nikon, including DSLR cameras on sale for up to hundreds of dollars discount." +
                " Nikon deal pricing may likewise includes flashes, lenses, and accessories. " +
                "In case you're prepared to get Nikon-quality imaging at a moderate cost, consider" +
                " digital SLR cameras available to be purchased at Nikon.", R.drawable.nikonusa,R.drawable.logo_background_1,
                "https://www.nikonusa.com/en/nikon-store/cameras-on-sale.page"));

        // Adjacent string literals joined with + form one constant string, so where the text is
        // split has no effect on what is shown.
        recyclerList.add(new Data("Best Buy","Shop for digital camera items at BestBuy.com. We offer free " +
                "shipping on a gigantic range of digital cameras from Canon, Nikon, Sony and so many others.",
                R.drawable.bestbuy,R.drawable.logo_background_2,"https://www.bestbuy.com/site/electronics/cameras-camcorders/abcat0400000.c?id=abcat0400000"));

        recyclerList.add(new Data("KEH Cameras","Today, we are the world's biggest online used camera " +
                "and photography hardware store. Our warehouse stores a broad stock of " +
                "used camera gear so we address about each small and vast event. With more than " +
                "35 years of experience in purchasing and selling used cameras, our clients " +
                "trust in our 10-point review process.",
                R.drawable.keh,R.drawable.logo_background_3,"https://www.keh.com"));

        recyclerList.add(new Data("Adorama","We are the world's solitary full-service destination " +
                "for photo, video and electronics. We are more than a camera store and we offer " +
                "the best choice and costs on professional photography and video gear, pro-audio, " +
                "and customer gadgets for example, home theaters, mobile computing, home office " +
                "equipment and the sky is the limit from there.",
                R.drawable.adorama,R.drawable.logo_background_4,"https://www.adorama.com"));

        // This is the longest description here; the dialog's description view gets a
        // ScrollingMovementMethod so that text of this length can be scrolled.
        recyclerList.add(new Data("Cameta Camera","Cameta Camera is a full-benefit camera store with " +
                "every single significant brand of photography equipment, digital cameras and " +
                "camcorders available to be purchased. This include Canon PowerShot and EOS," +
                " Nikon Coolpix, 1 Series and DSLR cameras, Olympus PEN, OM-D, Stylus and " +
                "Tough Cameras, Sony Cyber-Shot, Alpha Mirrorless and DSLR cameras, Fujifilm " +
                "Finepix, X-Arrangement and Instax Cameras, Panasonic Lumix and Lumix G Cameras" +
                " just as our esteem stuffed, cash saving camera packs. Cameta Camera has been doing" +
                " business on Long Island for more than 25 years, situated in Amityville, " +
                "New York. Our store is an approved USA merchant for all the leading camera makers.",
                R.drawable.cameta,R.drawable.logo_background_5,"https://www.cameta.com"));

        // The URL string passed last here is what the dialog button opens for this row, through an
        // ACTION_VIEW intent.
        recyclerList.add(new Data("Used Photo Pro","Purchase, sell and trade at UsedPhotoPro!" +
                " Our enormous choice of used cameras, extraordinary deals and 180 day guarantee will " +
                "make us your first stop for used photograph equipment!",
                R.drawable.usedphotopro,R.drawable.logo_background_1,"https://usedphotopro.com"));

        recyclerList.add(new Data("Ritz Camera","Shop from Ritz Camera for digital cameras, DSLRs, " +
                "lenses, and camera accessories. Get incredible deals and free shipping on Canon," +
                " Nikon, Sony products and so many others.",
               R.drawable.ritzcamera,R.drawable.logo_background_2,"https://www.ritzcamera.com"));

        recyclerList.add(new Data("MPB","MPB is the world's best commercial center for used photograph " +
                "and video equipment. Buy or sell with us today.",
                R.drawable.mpb,R.drawable.logo_background_3,"https://www.mpb.com/en-us/"));

        recyclerList.add(new Data("Samy's Camera","Shop Samy's Camera on the web or in California for " +
                "photography equipment including new and used digital and film cameras and " +
                "lenses, video cameras, tripods, lighting and studio gear, underwater photography" +
                " equipment and more from best selling brands like Canon, Nikon, Sony, GoPro," +
                " Panasonic, Olympus, Fuji, Leica and more.",
                R.drawable.samys,R.drawable.logo_background_4,"https://www.samys.com"));

        recyclerList.add(new Data("B&H Photo Video","Shop digital cameras, 35mm camera equipment," +
                " photography, photo printers, computers, home theater from authorized dealer " +
                "and brands like Canon, Sony, Nikon, Apple, Olympus, Panasonic, Kodak, JBL and others.",
                R.drawable.bhphotovideo,R.drawable.logo_background_5,"https://www.bhphotovideo.com"));

        recyclerList.add(new Data("Canon","Shop direct for canon digital cameras, DSLRs, lenses, " +
                "flashes, printers, ink, paper, toner and more. Delivering free and xtraordinary" +
                " offers on 100's of items.",
                R.drawable.canon,R.drawable.logo_background_1,"https://shop.usa.canon.com/shop/en/catalog"));

        recyclerList.add(new Data("Precision Camera","Save cash by purchasing used camera equipment" +
                " from Precision Camera Video. We convey used cameras, digital cameras, lenses and " +
                "others. Check out from our available stock.",
                R.drawable.precision_camera,R.drawable.logo_background_2,"https://www.precision-camera.com/used/"));

        // The list holds twelve entries, which is the number the adapter's getItemCount reports.
        return recyclerList;
    }

}
