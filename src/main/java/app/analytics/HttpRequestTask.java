/*
 * Sends one HTTP GET or POST to a URL from an endpoint builder and maps the result to a
 * ResponseOutcome. Through its second constructor it also acts as an InstanceProvider that
 * assembles a PackComponent. In the request role, execute builds and stores the URL and opens the
 * connection. It lets writeRequestBody send a POST's properties and body, then maps the status
 * code, using readStream for bodies and describeRequest for log text. Both roles share the same
 * fields with different kinds of values, so an instance supports only the methods matching its
 * constructor.
 */
package app.analytics;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

import app.json.JsonSerializer;
import app.logging.Logger2;
import app.net.result.ResponseContent;
import app.net.result.ResponseOutcome;
import charset.TextCharsets;
import collections.CollectionText;
import http.HttpMethod;
import inject.DelegatingProvider;
import inject.InstanceProvider;
import inject.LazyProviders;
import inject.LazyValue;
import network.EndpointUrlBuilder;
import jsonlib.JsonFormatter;
import strings.StringBuilders;

public final class HttpRequestTask implements InstanceProvider {
   public final Object urlBuilder;
   public final Object requestType;
   public final Object requestContent;
   public final Object requestIdentifier;
   /**
    * Null until execute stores the built URL for describeRequest to print; in the provider role it
    * holds the callback provider.
    */
   public Object url;

   /**
    * Does nothing for empty content. Otherwise every param becomes a request property, and
    * setDoOutput(true) must precede getOutputStream for the body write to be accepted.
    */
   public final void writeRequestBody(HttpURLConnection urlConnection) throws IOException {
      if(!((ResponseContent)requestContent).isEmpty()) {
         Map params = ((ResponseContent)requestContent).getParams();

         for(String currKey : (Set<String>)params.keySet()) {
            urlConnection.setRequestProperty(currKey, (String)params.get(currKey));
         }

         urlConnection.setDoOutput(true);
         urlConnection.getOutputStream().write(((ResponseContent)requestContent).getBody());
         urlConnection.getOutputStream().flush();
         urlConnection.getOutputStream().close();
      }

   }

   /**
    * Copies the stream in 4096-byte chunks and decodes it with TextCharsets.DEFAULT; a 10000-byte
    * body arrives as 4096, 4096 and 1808 bytes. A read failure becomes a ResponseDataReadError
    * with the exception message.
    */
   public static ResponseOutcome readStream(InputStream stream) {
      ResponseOutcome result;
      try {
         byte[] data = new byte[4096];
         ByteArrayOutputStream bos = new ByteArrayOutputStream();

         while(true) {
            int len = stream.read(data);
            if(len <= 0) {
               break;
            }

            bos.write(data, 0, len);
         }

         byte[] bytes = bos.toByteArray();
         return new ResponseOutcome.ResponseResult(new String(bytes, TextCharsets.DEFAULT));
      } catch (IOException e) {
         result = new ResponseOutcome.ResponseDataReadError(e.getMessage());
      }

      return result;
   }

   /**
    * Builds log text from the method, the stored URL, headers and params as tab-indented "key:
    * value" lines joined by ",\n", an optional identifier line, and the body passed through the
    * JSON serializer.
    */
   public final String describeRequest(HttpMethod requestMethod, ResponseContent requestContent) {
      Map headers = requestContent.getHeaders();
      ArrayList headerLines = new ArrayList<>(headers.size());
      for(Map.Entry entry : (Set<Map.Entry>)headers.entrySet()) {
         headerLines.add("\t\t" + (String)entry.getKey() + ": " + (String)entry.getValue());
      }
      String headerText = CollectionText.joinToString(headerLines, ",\n", null, null, null, 62);

      Map params = requestContent.getParams();
      ArrayList paramLines = new ArrayList<>(params.size());
      for(Map.Entry entry : (Set<Map.Entry>)params.entrySet()) {
         paramLines.add("\t\t" + (String)entry.getKey() + ": " + (String)entry.getValue());
      }
      String paramText = CollectionText.joinToString(paramLines, ",\n", null, null, null, 62);

      // Adds the identifier line only for a non-empty identifier.
      String identifierText = ((String)requestIdentifier).length() > 0
            ? com.onesignal.l1_2.b(StringBuilders.create(" Content UUID: "), (String)requestIdentifier, '\n') : "";
      StringBuilder builder = StringBuilders.create("[Network Module] \n Method: ").append(requestMethod.name()).append("\n URL: ")
            .append((URL)url).append("\n Headers: \n").append(headerText).append("\n EncodedHeaders: \n").append(paramText)
            .append('\n').append(identifierText).append(" Content: ");
      JsonFormatter format = JsonSerializer.INSTANCE.getJsonFormat();
      byte[] body = requestContent.getBody();
      return builder.append(JsonSerializer.INSTANCE.toJson(new String(body, TextCharsets.DEFAULT))).append('\n').toString();
   }

   @Override
   public final Object get() {
      Object context = ((InstanceProvider)urlBuilder).get();
      LazyValue typeLazy = LazyProviders.lazy((InstanceProvider)requestType);
      LazyValue contentLazy = LazyProviders.lazy((InstanceProvider)requestContent);
      Object cache = ((InstanceProvider)requestIdentifier).get();
      Object callback = ((InstanceProvider)url).get();
      return new PackComponent((PackContext)context, typeLazy, contentLazy, (PackCache)cache, (PackCallback)callback);
   }

   /**
    * A non-HTTP connection gives ResponseCancelled. A 200 or 202 gives ResponseResult, or
    * ResponseIgnored without a stream. A 422 gives DoNotRetryIdentification, and any other status
    * gives ResponseError with the request description.
    */
   public final ResponseOutcome execute() throws IOException {
      HttpURLConnection urlConnection = null;
      ResponseOutcome response = null;
      // 422 and other failure responses; their streams are closed without swallowing errors
      ResponseOutcome rejectedResponse = null;
      try {
         try {
            // Stored before connecting so describeRequest can print it even if a later step
            // throws.
            URL requestUrl = ((EndpointUrlBuilder)urlBuilder).buildUrl();
            url = requestUrl;
            URLConnection connection = requestUrl.openConnection();
            if(connection instanceof HttpURLConnection) {
               urlConnection = (HttpURLConnection)connection;
            } else {
               urlConnection = null;
            }

            if(urlConnection != null) {
               // Reads time out after 10 seconds and connecting after 60 seconds.
               urlConnection.setReadTimeout(10000);
               urlConnection.setConnectTimeout(60000);
               // Method and body must be set before connect(), which HttpURLConnection requires.
               if((HttpMethod)requestType == HttpMethod.POST) {
                  urlConnection.setRequestMethod("POST");
                  this.writeRequestBody(urlConnection);
               } else {
                  urlConnection.setRequestMethod("GET");
               }

               urlConnection.connect();
               if(urlConnection.getResponseCode() == 422) {
                  rejectedResponse = new ResponseOutcome.DoNotRetryIdentification(urlConnection.getResponseCode());
               } else if(urlConnection.getResponseCode() != 200 && urlConnection.getResponseCode() != 202) {
                  int responseCode = urlConnection.getResponseCode();
                  String responseMessage = urlConnection.getResponseMessage();
                  String description = this.describeRequest((HttpMethod)requestType, (ResponseContent)requestContent);
                  rejectedResponse = new ResponseOutcome.ResponseError(responseCode, responseMessage, description);
               } else {
                  InputStream inputStream = urlConnection.getInputStream();
                  if(inputStream != null) {
                     String tag = Logger2.TAG;
                     Logger2.INSTANCE.debug(this.describeRequest((HttpMethod)requestType, (ResponseContent)requestContent));
                     response = readStream(inputStream);
                  }

                  if(response == null) {
                     response = ResponseOutcome.ResponseIgnored.INSTANCE;
                  }
               }
            }

            if(response == null) {
               response = ResponseOutcome.ResponseCancelled.INSTANCE;
            }
         } catch (Exception e) {
            String tag = Logger2.TAG;
            Logger2.error(this.describeRequest((HttpMethod)requestType, (ResponseContent)requestContent), null);
            if(urlConnection != null) {
               urlConnection.disconnect();
            }

            response = new ResponseOutcome.ResponseDataReadError(e.getMessage());
         }
      } catch (Throwable t) {
         if(urlConnection != null) {
            try {
               if(urlConnection.getResponseCode() >= 400) {
                  InputStream errorStream = urlConnection.getErrorStream();
                  if(errorStream != null) {
                     errorStream.close();
                  }
               } else {
                  InputStream inputStream = urlConnection.getInputStream();
                  if(inputStream != null) {
                     inputStream.close();
                  }
               }
            } catch (Exception ignored) {
            }

            urlConnection.disconnect();
         }

         throw t;
      }

      // A status of 400 or more, including 422, closes the error stream; other statuses close the
      // input stream.
      if(rejectedResponse != null) {
         if(urlConnection.getResponseCode() >= 400) {
            InputStream errorStream = urlConnection.getErrorStream();
            if(errorStream != null) {
               errorStream.close();
            }
         } else {
            InputStream inputStream = urlConnection.getInputStream();
            if(inputStream != null) {
               inputStream.close();
            }
         }

         urlConnection.disconnect();
         return rejectedResponse;
      }

      // Cleanup for every other outcome; close failures are ignored because the result is already
      // decided.
      if(urlConnection != null) {
         try {
            if(urlConnection.getResponseCode() >= 400) {
               InputStream errorStream = urlConnection.getErrorStream();
               if(errorStream != null) {
                  errorStream.close();
               }
            } else {
               InputStream inputStream = urlConnection.getInputStream();
               if(inputStream != null) {
                  inputStream.close();
               }
            }
         } catch (Exception ignored) {
         }

         urlConnection.disconnect();
      }

      return response;
   }

   public HttpRequestTask(EndpointUrlBuilder urlBuilder, HttpMethod type, ResponseContent requestContent, String requestIdentifier) {
      this.urlBuilder = urlBuilder;
      this.requestType = type;
      this.requestContent = requestContent;
      this.requestIdentifier = requestIdentifier;
   }

   /**
    * Provider role: every field holds a provider for get(), and url holds the callback provider.
    */
   public HttpRequestTask(InstanceProvider contextProvider, DelegatingProvider typeProvider, DelegatingProvider contentProvider, InstanceProvider cacheProvider, InstanceProvider callbackProvider) {
      this.urlBuilder = contextProvider;
      this.requestType = typeProvider;
      this.requestContent = contentProvider;
      this.requestIdentifier = cacheProvider;
      this.url = callbackProvider;
   }
}
