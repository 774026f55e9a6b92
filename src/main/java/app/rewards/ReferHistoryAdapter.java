/*
 * Lists referred users with an avatar, a name and a reformatted date. Each bind reads one
 * ReferList.Item. The avatar comes either from an absolute URL or from the server's user folder,
 * and the date is converted from the "yyyy-MM-dd HH:mm:ss" form into a readable one. The inflater,
 * items and activity fields are read but never assigned in this class, so they must be set from
 * outside before the list is shown.
 */
package app.rewards;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import in.selrifen.nihands.R;
import in.selrifen.nihands.callback.ReferList;
import in.selrifen.nihands.ui.activity.ReferHistoryActivity;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Objects;

import app.api.ApiConfig;

public final class ReferHistoryAdapter extends RecyclerView.Adapter {

    public LayoutInflater inflater;
    public ArrayList items;
    public ReferHistoryActivity activity;

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ReferHistoryHolder holder = (ReferHistoryHolder) viewHolder;
        // A null image clears the avatar, so a recycled row shows no earlier user's picture.
        String image = ((ReferList.Item) items.get(position)).getImage();

        // Avatars are either absolute URLs or paths relative to the server's user folder
        if (image != null) {
            if (image.startsWith("http")) {
                Glide.with(activity).load(image).into(holder.avatar);
            } else {
                Glide.with(activity).load(ApiConfig.baseUrl + "user/" + image).into(holder.avatar);
            }
        } else {
            Glide.with(activity).clear(holder.avatar);
        }

        holder.name.setText(((ReferList.Item) items.get(position)).getName());
        String date = "";
        String rawDate = ((ReferList.Item) items.get(position)).getDate();
        // A null or blank date leaves the date text empty, and so does a string that fails to
        // parse.
        if (rawDate != null && !rawDate.trim().equals("")) {
            // Year-month-day with hours, minutes and seconds comes out as the full month name, a
            // two-digit day and the year, then hours and minutes, with the seconds dropped. Both
            // formatters use the default locale, so month names follow the device language.
            DateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            DateFormat outputFormat = new SimpleDateFormat("MMMM dd, yyyy HH:mm");
            try {
                Date parsed = inputFormat.parse(rawDate);
                Objects.requireNonNull(parsed);
                date = outputFormat.format(parsed);
            } catch (ParseException ignored) {
            }
        }
        holder.date.setText(date);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Each row uses invite_list_item, and the inflater field must already be set.
        View view = this.inflater.inflate(R.layout.invite_list_item, viewGroup, false);
        ReferHistoryHolder holder = new ReferHistoryHolder(view);
        // Views are looked up once per holder here, not on each bind.
        holder.name = view.findViewById(R.id.tv_title);
        holder.date = view.findViewById(R.id.tv_desc);
        holder.avatar = view.findViewById(R.id.list_thumb);
        return holder;
    }

    public final class ReferHistoryHolder extends RecyclerView.ViewHolder {
        public TextView name;
        public TextView date;
        public CircleImageView avatar;

        public ReferHistoryHolder(View view) {
            super(view);
        }
    }
}
