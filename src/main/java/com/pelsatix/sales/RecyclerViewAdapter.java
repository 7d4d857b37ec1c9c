/*
 * Adapts the store list for a RecyclerView: each row shows an entry's title, description and one
 * image. Tapping a row opens a dialog with the entry's description, a second image and a button
 * that leads to the entry's web page. The button first requests an interstitial ad and then opens
 * the link, either straight away or after the ad is closed. A counter shared by all rows decides
 * when an ad is actually shown. Positions are resolved with getAdapterPosition at click or
 * callback time, so listeners set once per holder follow whatever entry the holder is bound to
 * later.
 */
package com.pelsatix.sales;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelsatix.sales.Model.Data;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.util.List;

public class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerViewAdapter.ViewHolder> {

   private List<Data> recyclerList;
    private Context context;
    /**
     * Replaced by a new InterstitialAd on every button press; the listener callbacks read this
     * field, so they see the ad from the latest press.
     */
    private InterstitialAd dInterstitialAd;
    Data cur;
    Intent intent;

    private RecyclerItemClickListener recyclerItemClickListener;
    /**
     * One field shared by every holder: onCreateViewHolder overwrites it, and the row listeners
     * read it at click time, so all rows use the most recently created Dialog.
     */
    private Dialog dialog;
    /**
     * Counts successful ad loads across all rows since this adapter was created; it is reset to 0
     * whenever an ad is shown.
     */
    private int counter = 0;


    public RecyclerViewAdapter(Context context, List<Data> recyclerList,RecyclerItemClickListener recyclerItemClickListener) {
        this.context = context;
        this.recyclerList = recyclerList;
        this.recyclerItemClickListener = recyclerItemClickListener;
    }


    @NonNull
    @Override
    public RecyclerViewAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Создаем новый вид
        final View view = LayoutInflater.from(context).inflate(R.layout.item_list, parent, false);

        final ViewHolder viewHolder =new ViewHolder(view);
        dialog = new Dialog(context);
        dialog.setContentView(R.layout.dialog_web);


        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final TextView descr_dialog;
                final Button button_dialog;
                final ImageView image_dialog;


                // Looked up on each tap from whichever Dialog the field holds at that moment.
                descr_dialog = dialog.findViewById(R.id.descr_dialog);
                descr_dialog.setMovementMethod(new ScrollingMovementMethod());

                button_dialog = dialog.findViewById(R.id.button_dialog);
                image_dialog = dialog.findViewById(R.id.image_dialog);
                // getAdapterPosition gives the holder's current position, so a recycled holder
                // shows the entry it is bound to now, not the one it was created for.
                descr_dialog.setText(recyclerList.get(viewHolder.getAdapterPosition()).getDescription());

                image_dialog.setImageResource(recyclerList.get(viewHolder.getAdapterPosition()).getImg());

                // Set anew on every row tap, so the button acts for the row tapped last.
                button_dialog.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                            // One load per opening of the dialog: a row's tap sets this listener again.
                            view.setOnClickListener(null);
                            MobileAds.initialize(context, "ca-app-pub-0000000000000000~0000000000");
                            dInterstitialAd = new InterstitialAd(context);
                            dInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
                            AdRequest adRequest = new AdRequest.Builder().build();
                            dInterstitialAd.loadAd(adRequest);
                            dInterstitialAd.setAdListener(new AdListener() {
                                @Override
                                public void onAdLoaded() {
                                    // Worked example, with counter starting at 0: the first and
                                    // second successful loads raise it to 1 and 2 and open the
                                    // link at once. The third raises it to 3, shows the ad and
                                    // resets it to 0; the link then opens from onAdClosed.
                                    counter++;
                                    // The non-short-circuit & evaluates both operands; neither has
                                    // side effects, so the result matches &&.
                                    if (dInterstitialAd.isLoaded() & counter >= 3) {
                                        counter = 0;
                                        dInterstitialAd.show();
                                    }
                                    else{
                                        // Every path out of the ad request ends in these same
                                        // three steps: a loaded ad that is not shown, a failed
                                        // load, or a shown ad once it is closed.
                                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(recyclerList.get(viewHolder.getAdapterPosition()).getUrl()));
                                        context.startActivity(intent);
                                        dialog.dismiss();
                                    }

                                }

                                @Override
                                public void onAdFailedToLoad(int i) {
                                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(recyclerList.get(viewHolder.getAdapterPosition()).getUrl()));
                                    context.startActivity(intent);
                                    dialog.dismiss();
                                }

                                @Override
                                public void onAdClosed() {
                                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(recyclerList.get(viewHolder.getAdapterPosition()).getUrl()));
                                    context.startActivity(intent);
                                    dialog.dismiss();
                                }
                            });



                    }
                });

                dialog.show();
            }
        });


        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        // Binds the title, the description and the getLogobackgrount image; the dialog shows
        // getImg instead, so each entry's two drawables appear in different places.
        final Data data = recyclerList.get(position);

        holder.titleDescrip.setText(data.getDescription());
        holder.titleText.setText(data.getTitle());
        holder.imgView.setImageResource(data.getLogobackgrount());

    }

    @Override
    public int getItemCount() {
        // Equal to the list size; ItemList supplies twelve entries.
        return recyclerList.size();
    }

    /**
     * Keeps the row's image view and two text views, found once per inflated item_list layout, so
     * binding needs no lookups.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{
        TextView button_dialog;
        TextView titleText, descr_dialog, title, textManu, titleDescrip,  textView;
        ImageView imgView, image_dialog;
        private RelativeLayout dialogrelativeLayout;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // здесь ссылаемся на элементы itemView

            dialogrelativeLayout = itemView.findViewById(R.id.id_dialog_web);
            imgView = itemView.findViewById(R.id.imgView);
            titleText = itemView.findViewById(R.id.titleText);
            titleDescrip = itemView.findViewById(R.id.titleDescrip);


        }
    }
}
