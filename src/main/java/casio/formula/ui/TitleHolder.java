/*
 * RecyclerView view holder for a title row that also carries an ad container; the constructor
 * finds both views in the row once.
 */
package casio.formula.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralbero.calc.ti36.R;

import java.math.BigInteger;
import java.nio.ByteBuffer;

public class TitleHolder extends RecyclerView.ViewHolder {
    public TextView titleView;
    public BigInteger number;
    public ViewGroup adContainer;
    protected ByteBuffer bytes;
    protected StringBuilder buffer;

    public TitleHolder(View itemView) {
        super(itemView);
        // An id missing from the inflated layout leaves its field null.
        titleView = (TextView) itemView.findViewById(R.id.txt_title);
        adContainer = (ViewGroup) itemView.findViewById(R.id.container_ad);
    }
}
