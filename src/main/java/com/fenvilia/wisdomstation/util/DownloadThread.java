/*
 * Downloads a URL into a file on a background thread and reports progress and outcome to a Handler
 * as messages whose what is one of the four status constants. run lowers the thread priority and
 * calls download, and any exception becomes DOWNLOAD_ERR. A non-200 response gives NETWORK_ERR, a
 * finished copy gives DOWNLOAD_OK, and each written chunk gives DOWNLOADING with the percent as a
 * string in obj. cancel sets shutdownRequested; the next setResult then sends one DOWNLOAD_ERR and
 * sets errorOccur, which stops the copy loop at the following chunk.
 */
package com.fenvilia.wisdomstation.util;

import android.os.Handler;
import android.os.Message;
import android.os.Process;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownloadThread extends Thread {
	public static final int DOWNLOADING = 0; // 正在下载
	public static final int DOWNLOAD_OK = 1; // 下载成功
	public static final int DOWNLOAD_ERR = -1; // 下载失败
	public static final int NETWORK_ERR = -2; // 网络异常
	private static final int DEFAULT_FILE_LEN = 35000000; // 如果文件没有带文件长度
	private volatile boolean shutdownRequested = false;
	private String dUrl;
	private File dFile;
	private Handler dHandler = new Handler(); // 获取主线程的更新下载进度Handler
	private boolean errorOccur = false; // 发送文件错误信息时的标记

	public DownloadThread(String url, File file, Handler handler) {
		this.dUrl = url;
		this.dFile = file;
		this.dHandler = handler;
	}

	@Override
	public void run() {
		super.run();
		Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
		try {
			download();
		} catch (Exception e) {
			setResult(DOWNLOAD_ERR, "");
		}
	}

	/**
	 * 功能描述:更新apk包
	 */
	private void download() throws Exception {
		URL urlObj = new URL(dUrl);
		HttpURLConnection connection = (HttpURLConnection) urlObj
				.openConnection();
		connection.setConnectTimeout(30000);
		connection.setRequestProperty("User-agent", "Mozilla/4.0");
		connection.setRequestProperty("Connection", "Keep-Alive");
		connection.setRequestProperty("Charset", "UTF-8");
		connection.setRequestMethod("GET");
		connection.setRequestProperty("Content-type",
				"application/vnd.android.package-archive");
		int responseCode = connection.getResponseCode();
		if (responseCode == HttpURLConnection.HTTP_OK) {
			// An existing file is deleted before writing, and this happens only on an HTTP 200
			// response.
			if (dFile.exists())
				dFile.delete();
			InputStream is = connection.getInputStream();
			FileOutputStream fos = null;
			try {
			fos = new FileOutputStream(dFile);

			int len;
			byte[] buffer = new byte[1024];
			int total = connection.getContentLength();
			// When the server sends no length, 35,000,000 bytes is assumed, so progress is only an
			// estimate: 7,000,000 bytes read shows 20.
			if (total == -1) {
				total = DEFAULT_FILE_LEN;
			}
			int complete = 0;
			while ((len = is.read(buffer)) != -1) {
				if (errorOccur)
					break;
				fos.write(buffer, 0, len);
				complete += len;

				float percent0 = 0;
				// The percent is truncated to an int: 1,500 of 4,000 bytes gives 37.5, sent as
				// "37".
				percent0 = ((float) complete / total) * 100;
				String percent = String.valueOf((int) percent0);
				setResult(DOWNLOADING, percent);
			}
			if (!errorOccur)
				fos.flush();
			is.close();
			fos.close();
			} finally {
				try { is.close(); } catch (Exception e) {}
				if (fos != null) {
					try { fos.close(); } catch (Exception e) {}
				}
				connection.disconnect();
			}
			// Also reached after a cancel; in that case setResult sends nothing because errorOccur
			// is already set.
			setResult(DOWNLOAD_OK, "");
		} else {
			setResult(NETWORK_ERR, "");
		}
	}

	/**
	 * 功能描述:设置操作结果到界面
	 */
	private void setResult(int what, String obj) {
		Message msg = dHandler.obtainMessage();
		if (!shutdownRequested) { // shutdownRequested为true时，应该是cancel方法被设置
			msg.what = what;
			if (msg.what == DOWNLOADING) { // 只有更新下载状态时，才会发送obj消息
				msg.obj = obj;
			}
		} else {
			if (errorOccur) { // 如果errorOccur为true时，在cancel时，就发送两次设置下载状态信息，而我们只需要发送一次就可以满足需求
				return;
			}
			msg.what = DOWNLOAD_ERR; // 下载线程中止信息
			errorOccur = true;
		}
		dHandler.sendMessage(msg);
	}

	/**
	 * 功能描述:中断线程
	 */
	public void cancel() {
		shutdownRequested = true;
		interrupt();
	}

}
