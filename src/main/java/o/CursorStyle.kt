/*
 * A Glide listener told when a request of a chain loads or fails.
 */
package o

import com.bumptech.glide.request.RequestListener

interface CursorStyle<T> : RequestListener<T>
