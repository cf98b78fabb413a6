#!/usr/bin/env python3
"""Stand-in for the services the app calls, on localhost:8089: the sticker service, the GIF
service and their images, and the IP location service, asked through this server as the JVM's
http proxy. Its answers come from data.json."""
import json
import os
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, urlparse

HERE = os.path.dirname(os.path.abspath(__file__))
DATA = json.load(open(os.path.join(HERE, 'data.json')))


class Handler(BaseHTTPRequestHandler):
    def do_GET(self):
        url = urlparse(self.path)
        query = {key: values[0] for key, values in parse_qs(url.query).items()}
        image = os.path.join(HERE, 'images', os.path.basename(url.path))
        if url.path == '/json':
            place = DATA['places'].get(self.client_address[0])
            self.send_json(dict(place, status='success') if place else {'status': 'fail'})
        elif url.path == '/v1/categories':
            self.send_json(DATA['categories'])
        elif url.path == '/v1/stickers':
            category = query.get('category')
            self.send_json([p for p in DATA['packs'] if category in (None, p['category'])])
        elif url.path == '/v1/gifs' and query.get('env') in DATA['gifs']:
            self.send_json(DATA['gifs'][query['env']])
        elif url.path.startswith('/images/') and os.path.isfile(image):
            self.send(open(image, 'rb').read(), 'image/' + image.rsplit('.', 1)[1])
        else:
            self.send(b'not found', 'text/plain', 404)

    def send_json(self, value):
        self.send(json.dumps(value).encode(), 'application/json')

    def send(self, body, kind, code=200):
        self.send_response(code)
        self.send_header('Content-Type', kind)
        self.send_header('Content-Length', str(len(body)))
        self.end_headers()
        self.wfile.write(body)


if __name__ == '__main__':
    ThreadingHTTPServer(('localhost', 8089), Handler).serve_forever()
