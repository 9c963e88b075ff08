/*
 * Renders a summary as rows of SummaryItem, each with a step badge, a number and a description.
 * Their colours and backgrounds depend on whether the item is a title, the total row or neither.
 * Numbers pass through etoar before display, and -1 in step or adad hides that field. Dua items
 * are wrapped in bracket marks and handed to justify, which waits for layout and then stretches
 * every line but the last to the full width. The list is filled through updateList or addToList,
 * and both redraw all rows.
 */
package app.selrotra.ismdath.modules.usulsamaniyath.adapter;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.selrotra.ismdath.R;
import app.selrotra.ismdath.domain.interactor.ToArabicNumberInteractor;
import app.selrotra.ismdath.domain.interactor.impl.ToArabicNumberInteractorImpl;
import app.selrotra.ismdath.modules.usulsamaniyath.model.Ayath;
import app.selrotra.ismdath.modules.usulsamaniyath.model.SummaryItem;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public class UsulSamaniyathSummaryListAdapter extends RecyclerView.Adapter<UsulSamaniyathSummaryListAdapter.ViewHolder> {
    private static final String CLOSE_BRACKET = "﴾";
    private static final String OPEN_BRACKET = "﴿";

    private Context context;
    private ArrayList<SummaryItem> list;
    private final ToArabicNumberInteractor etoar;

    /**
     * The text and paint are captured at call time, but the layout is read in a posted Runnable,
     * because line breaks and the view width are only known after the view has been measured.
     */
    public static void justify(final TextView textView) {

        final AtomicBoolean isJustify = new AtomicBoolean(false);

        final String textString = textView.getText().toString();

        final TextPaint textPaint = textView.getPaint();

        final SpannableStringBuilder builder = new SpannableStringBuilder();

        textView.post(new Runnable() {
            @Override
            public void run() {

                if (!isJustify.get()) {

                    final int lineCount = textView.getLineCount();
                    final int textViewWidth = textView.getWidth();

                    for (int i = 0; i < lineCount; i++) {

                        int lineStart = textView.getLayout().getLineStart(i);
                        int lineEnd = textView.getLayout().getLineEnd(i);

                        String lineString = textString.substring(lineStart, lineEnd);

                        // The final line is appended as plain text, so it keeps its natural width
                        // instead of being stretched.
                        if (i == lineCount - 1) {
                            builder.append(new SpannableString(lineString));
                            break;
                        }

                        String trimmedLineString = lineString.trim();
                        String removedSpacesString = lineString.replaceAll(" ", "");

                        // The spare width is shared equally among the spaces of the line. Example:
                        // a view width of 300, a glyph width of 240 for the line without spaces,
                        // and three spaces in the trimmed line give (300 - 240) / 3 = 20 pixels
                        // per space.
                        float gapWidth = (textViewWidth - textPaint.measureText(removedSpacesString))
                                / (trimmedLineString.length() - removedSpacesString.length());

                        SpannableString spannableString = new SpannableString(lineString);
                        for (int j = 0; j < trimmedLineString.length(); j++) {
                            char c = trimmedLineString.charAt(j);
                            if (c == ' ') {
                                // Each space is covered by a transparent drawable of zero height
                                // and the computed width, so the space is drawn as a blank of that
                                // fixed width.
                                Drawable drawable = new ColorDrawable(0x00ffffff);
                                drawable.setBounds(0, 0, (int) gapWidth, 0);
                                ImageSpan span = new ImageSpan(drawable);
                                spannableString.setSpan(span, j, j + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            }
                        }

                        builder.append(spannableString);
                    }

                    textView.setText(builder);
                    isJustify.set(true);
                }
            }
        });
    }

    public UsulSamaniyathSummaryListAdapter(Context context) {
        this.context = context;
        etoar = new ToArabicNumberInteractorImpl();
        list = new ArrayList<>();
    }

    public void updateList(ArrayList<SummaryItem> list) {
        this.list.clear();
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    public void addToList(SummaryItem ayath) {
        if (this.list == null) {
            this.list = new ArrayList<>();
        }
        this.list.add(ayath);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bind(list.get(position));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_usul_samaniyath_summary, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    private AyathSelectionListener ayathSelectionListener;

    public void setAyathSelectionListener(AyathSelectionListener ayathSelectionListener) {
        this.ayathSelectionListener = ayathSelectionListener;
    }

    // Listeners
    public interface AyathSelectionListener {
        void onAyathSelected(Ayath ayath);
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        private View itemView;
        private TextView tvStep;
        private TextView tvAdad;
        private TextView tvContent;

        public ViewHolder(View view) {
            super(view);
            itemView = view;
            tvAdad = view.findViewById(R.id.tv_adad);
            tvContent = view.findViewById(R.id.tv_content);
            tvStep = view.findViewById(R.id.tv_step);
        }

        /**
         * Every branch sets visibility, colours and backgrounds explicitly because row views are
         * recycled; otherwise values left from a previous item would still show.
         */
        void bind(SummaryItem item) {
            tvContent.setTextColor(ContextCompat.getColor(context, R.color.colorActions));
            tvAdad.setTextColor(ContextCompat.getColor(context, R.color.colorActions));
            // -1 marks a missing value. INVISIBLE, unlike GONE, keeps the field's space in the row
            // layout.
            if (item.getAdad() != -1){
                tvAdad.setVisibility(View.VISIBLE);
                tvAdad.setText(etoar.convert(String.valueOf(item.getAdad())));
            }else {
                tvAdad.setVisibility(View.INVISIBLE);
            }

            if (item.getStep() != -1) {
                tvStep.setVisibility(View.VISIBLE);
                tvStep.setText(etoar.convert(String.valueOf(item.getStep())));
            }else {
                tvStep.setVisibility(View.INVISIBLE);
            }
            // Colours are set in layers: first the defaults, then title or not, and then the total
            // row overrides both. Example: a title whose desc equals the total string ends with
            // the blue badge and colorMayi text, while a title with any other desc keeps the red
            // badge and colorNari text.
            if (item.isTitle()){
                tvContent.setTextColor(ContextCompat.getColor(context, R.color.colorNari));
                tvStep.setBackgroundResource(R.drawable.bg_rounded_red);
                tvAdad.setTextColor(ContextCompat.getColor(context, R.color.colorNari));
            }else{
                tvContent.setTextColor(ContextCompat.getColor(context, R.color.colorActions));
                tvStep.setBackgroundResource(R.drawable.bg_rounded_green);
                tvAdad.setTextColor(ContextCompat.getColor(context, R.color.colorActions));
            }
            // The total row is recognised by exact equality between its description and the
            // R.string.total resource, not by a flag.
            if (context.getString(R.string.total).equals(item.getDesc())){
                tvStep.setBackgroundResource(R.drawable.bg_rounded_blue);
                tvAdad.setTextColor(ContextCompat.getColor(context,R.color.colorMayi));
                tvContent.setTextColor(ContextCompat.getColor(context,R.color.colorMayi));
            }else if (!item.isTitle()){
                tvStep.setBackgroundResource(R.drawable.bg_rounded_green);
                tvContent.setTextColor(ContextCompat.getColor(context, R.color.colorActions));
                tvAdad.setTextColor(ContextCompat.getColor(context, R.color.colorActions));
            }
            if (item.isEnableDecor()){
                String ayathText = OPEN_BRACKET+" " + item.getDesc() +" "+CLOSE_BRACKET;
                tvContent.setText(ayathText);
            }else{
                tvContent.setText(item.getDesc());
            }
            // This runs after the isEnableDecor branch and replaces its text, so a dua item is
            // bracketed whatever isEnableDecor returns. justify then reads this bracketed text.
            if (item.isDua()){
                String ayathText = OPEN_BRACKET+" " + item.getDesc() +" "+CLOSE_BRACKET;
                tvContent.setText(ayathText);
                justify(tvContent);
            }
        }
    }
}
