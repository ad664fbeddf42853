/*
 * Reads currency rates from the app's JSON cache file into the units map, and replaces that file
 * with newly downloaded rates. refresh runs on its own thread: downloadRates first asks an HTTP
 * server whose host and port come from a system property, and if that attempt throws it fetches a
 * stored copy from Firebase Storage and waits for it. The result overwrites the cache file, the
 * refresh time goes into preferences, and load parses the file again.
 */
package casio.currency.cache;

import android.content.Context;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.storage.FileDownloadTask;
import com.google.firebase.storage.FirebaseStorage;

import org.apache.commons.io.FileUtils;

import casio.expr.matrix.json.ExpressionJsonWriter;
import casio.expr.matrix.json.ExpressionParseException;
import casio.expr.matrix.json.JsonArray;
import casio.unitconverter.util.PreferenceUtils;

import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.InvalidMarkException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.CountDownLatch;

public class RemoteCurrencyRepository extends CurrencyRepository {
    private static final String LAST_REFRESH_KEY = "last_time_refresh_currency";
    /** The system property naming the rates server, as host:port (stubs/rates/RatesServer). */
    public static final String RATES_SERVER_KEY = "currency.rates.server";
    /**
     * Reads one char at a time until read returns -1, holding the whole input in memory; the
     * caller closes the reader.
     */
    private String readAll(Reader rd) throws IOException {
        StringBuilder sb = new StringBuilder();
        int cp;
        while ((cp = rd.read()) != -1) {
            sb.append((char) cp);
        }
        return sb.toString();
    }

    @Override
    public long getLastRefreshTime(Context context) {
        return PreferenceUtils.getLong(context, LAST_REFRESH_KEY);
    }

    protected IOException ioError;

    private InvalidMarkException getMarkError() {
        return null;
    }

    public DataInputStream stream;
    protected ThreadDeath threadError;

    /**
     * Expects a JSON object whose members each have code, rate, date, numericCode and alphaCode.
     * units is replaced whole once filled, or with an empty map on any failure, so it is never null.
     * Entries are only put after the whole loop, so a parse error never leaves a partial set.
     * Entries are keyed by their "code" field, and a later duplicate wins.
     */
    @Override
    public void load() {
        try {
            HashMap<String, CurrencyUnit> loaded = new HashMap<>();
            String data = CurrencyConverter.readCache();
            ArrayList<CurrencyUnit> unitsList = new ArrayList<>();
            ExpressionJsonWriter jsonObject = new ExpressionJsonWriter(data);
            JsonArray jsonArray = jsonObject.names();
            // The outer object's member names serve only to fetch each member; anything thrown
            // while reading a member sends control to the catch, and the whole load is discarded.
            for (int i = 0; i < jsonArray.length(); i++) {
                ExpressionJsonWriter json = jsonObject.getJSONObject(jsonArray.getString(i));
                String code = json.getString("code");
                String rate = json.getString("rate");
                CurrencyUnit currencyUnit = new CurrencyUnit(code, rate);
                currencyUnit.setDate(json.getString("date"));
                currencyUnit.setNumericCode(json.getString("numericCode"));
                currencyUnit.setAlphaCode(json.getString("alphaCode"));
                unitsList.add(currencyUnit);

            }
            for (CurrencyUnit currencyUnit : unitsList) {
                loaded.put(currencyUnit.getCode(), currencyUnit);
            }
            //add USD
            CurrencyUnit usd = new CurrencyUnit("USD", "1");
            loaded.put(usd.getCode(), usd);
            units = loaded;
        } catch (Exception e) {
            units = new HashMap<>();
            e.printStackTrace();
        }
    }

    @Override
    public void refresh(final Context context) {
        // The network work runs off the caller's thread; refresh returns at once and gives the
        // caller no signal when it ends.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    ExpressionJsonWriter rates = downloadRates();
                    // Overwrites the whole cache with the rates serialized again in the platform
                    // default charset; if downloadRates throws, the file, the timestamp and units
                    // are left as they were.
                    FileUtils.writeStringToFile(CurrencyConverter.cacheFile, rates.toString(), Charset.defaultCharset());
                    // Only a download that succeeded starts the next refresh interval.
                    PreferenceUtils.putLong(context, LAST_REFRESH_KEY, System.currentTimeMillis());
                    // Parses the file just written, so units reflects the cache on disk rather
                    // than the downloaded object.
                    load();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    ExpressionJsonWriter downloadRates() throws IOException, InterruptedException {
        try {
            URL url = new URL("http://www.floatrates.com/daily/usd.json");
            // The server asked is the one the setting names (host:port), by default this machine.
            url = new URL(url.getProtocol() + "://" + System.getProperty(RATES_SERVER_KEY, "localhost:18351") + url.getFile());
            InputStream is = url.openStream();
            try {
                // Decoded as UTF-8 whatever the platform charset is; the stream is closed even if
                // parsing fails, and that failure also leads to the fallback below.
                BufferedReader rd = new BufferedReader(
                        new InputStreamReader(is, Charset.forName("UTF-8")));
                String jsonText = readAll(rd);
                return new ExpressionJsonWriter(jsonText);
            } finally {
                is.close();
            }
        } catch (Exception e) {
            // fall back to the copy kept in Firebase Storage
            File tempMainFile = File.createTempFile("currency", "json");
            // One count is enough: the complete listener runs for a finished task whether it
            // succeeded or not, the failure listener also counts down, and a countDown on a latch
            // already at zero does nothing.
            final CountDownLatch countDownLatch = new CountDownLatch(1);
            final ExpressionJsonWriter[] result = new ExpressionJsonWriter[1];
            FirebaseStorage.getInstance().getReference().child("unit_converter")
                    .child("currency.json")
                    .getFile(tempMainFile)
                    .addOnCompleteListener(new OnCompleteListener<FileDownloadTask.TaskSnapshot>() {
                        @Override
                        public void onComplete(Task<FileDownloadTask.TaskSnapshot> task) {
                            try {
                                FileReader reader = new FileReader(tempMainFile);
                                try {
                                    // result stays null if reading or parsing throws, and the temp
                                    // file is deleted in finally either way.
                                    result[0] = new ExpressionJsonWriter(readAll(reader));
                                } finally {
                                    reader.close();
                                    //clean up
                                    tempMainFile.delete();
                                }
                            } catch (IOException e1) {
                                e1.printStackTrace();
                            } catch (ExpressionParseException e1) {
                                e1.printStackTrace();
                            }
                            countDownLatch.countDown();
                        }
                    }).addOnFailureListener(new OnFailureListener() {
                @Override
                public void onFailure(Exception e) {
                    countDownLatch.countDown();
                }
            });
            // Blocks the calling thread, with no timeout, until a listener counts down.
            countDownLatch.await();
            if (result[0] != null) {
                return result[0];
            } else {
                // Rethrows the exception from the direct request, so the caller sees that first
                // failure and not the storage one.
                throw e;
            }
        }
    }

    private Comparable sortKey;
}
