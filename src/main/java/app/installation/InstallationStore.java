/*
 * Defines what callers can ask of an installation identity: its ID, a token as an async Task or
 * from cache, persisting an auth and registration token pair, and listeners for token updates.
 */
package app.installation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.tasks.Task;

import java.io.IOException;

/**
 * 提供安装标识和令牌的接口
 */
@KeepForSdk
public interface InstallationStore {

  @KeepForSdk
  void persist(@NonNull String authToken, @NonNull String regToken) throws IOException;

  @KeepForSdk
  void addListener(TokenListener listener);

  @NonNull
  @KeepForSdk
  Task<String> getToken();

  /** 返回已缓存的令牌，可能为 null */
  @Nullable
  @KeepForSdk
  String getCachedToken();

  @KeepForSdk
  String getId();

  /** 监听更新token的接口 */
  @KeepForSdk
  interface TokenListener {
    @KeepForSdk
    void onToken(String token);
  }
}
