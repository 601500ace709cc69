package rm.aa.adremover;

import rules.BlockedUrlRegistry;

import android.text.TextUtils;
import android.util.Log;

import cipher.StringCipher;

import com.syvarix.desktop.dress.App;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

import lifecycle.ActivityLifecycleTracker;

import org.json.JSONArray;

public class RMApplication extends App {
    @Override
    public final void onCreate() {
        super.onCreate();
        BlockedUrlRegistry registry = BlockedUrlRegistry.getInstance();
        try {
            InputStream inputStream = getAssets().open(StringCipher.decode("i4mO\n", "6urol5+GLCg=\n"));
            StringBuffer stringBuffer = new StringBuffer();
            if (inputStream != null) {
                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
                while (true) {
                    String readLine = bufferedReader.readLine();
                    if (readLine == null) {
                        break;
                    }
                    stringBuffer.append(readLine);
                }
                inputStream.close();
            }
            if (!TextUtils.isEmpty(stringBuffer.toString())) {
                String decode = StringCipher.decode(stringBuffer.toString(), StringCipher.decode("TEoDVoTg3sFuQC8f\n", "JAd6IvSss4M=\n"));
                JSONArray jSONArray = new JSONArray(decode);
                for (int i = 0; i < jSONArray.length(); i++) {
                    registry.blockedUrls.add(jSONArray.getString(i));
                }
            }
        } catch (Exception e) {
            Log.w(StringCipher.decode("1lk5\n", "rDNBpQ7wFGU=\n"), StringCipher.decode("GHE/xemYSJ5Ue2Q=\n", "dB5eocn5LO0=\n") + e);
            e.printStackTrace();
        }
        registerActivityLifecycleCallbacks(new ActivityLifecycleTracker());
    }
}
