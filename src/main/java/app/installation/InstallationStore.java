package app.installation;

import annotation.NonNull;
import annotation.Nullable;

import com.google.android.gms.tasks.Task;

import java.io.IOException;

/**
 * 提供安装标识和令牌的接口
 */
@sdk.SdkApi
public interface InstallationStore {

  /**
   * Both tokens must be non-null, and persisting can fail with IOException.
   */
  @sdk.SdkApi
  void persist(@NonNull String authToken, @NonNull String regToken) throws IOException;

  @sdk.SdkApi
  void addListener(TokenListener listener);

  /**
   * The result arrives through the returned Task, unlike getCachedToken.
   */
  @NonNull
  @sdk.SdkApi
  Task<String> getToken();

  /** 返回已缓存的令牌，可能为 null */
  @Nullable
  @sdk.SdkApi
  String getCachedToken();

  @sdk.SdkApi
  String getId();

  /** 监听更新token的接口 */
  @sdk.SdkApi
  interface TokenListener {
    @sdk.SdkApi
    void onToken(String token);
  }
}
