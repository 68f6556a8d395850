/*
 * Empty marker type whose instances are passed through to FileUploader.upload.
 */
package camera.photo

interface FileType
