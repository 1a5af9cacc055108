/*
 * Shows a list of FAQ items, one faq_item layout per entry, with the question always visible and
 * the answer collapsed. The list passed in is kept as is, not copied.
 */
package com.telretix.app.smartbook.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telretix.app.R;
import com.telretix.app.common.faqs.faqdata.FAQ;

import java.util.List;

/**
 * Questions and answers; a tap on a question shows or hides its answer.
 */
public class FAQsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    private final List<FAQ> faqs;

    public FAQsAdapter(Context context, List<FAQ> faqs) {
        this.context = context;
        this.faqs = faqs;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass is created; views
        // are looked up again on each bind.
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.faq_item, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        FAQ faq = faqs.get(position);
        TextView answer = holder.itemView.findViewById(R.id.faq_answer);
        ((TextView) holder.itemView.findViewById(R.id.faq_question)).setText(faq.getQuestion());
        answer.setText(faq.getAnswer());
        // Hidden on every bind because rows are recycled: an answer opened in one row would
        // otherwise show up in whatever row reuses its view.
        answer.setVisibility(View.GONE);
        holder.itemView.setOnClickListener(v -> answer.setVisibility(answer.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return faqs == null ? 0 : faqs.size();
    }
}
